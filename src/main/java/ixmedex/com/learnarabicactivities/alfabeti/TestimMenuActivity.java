/*
 * Shows a RecyclerView menu of three test titles and passes the alphabet id it received to
 * MenuTestimAdapter along with them.
 */
package ixmedex.com.learnarabicactivities.alfabeti;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.adapters.MenuTestimAdapter;
import ixmedex.com.learnarabic.R;

import java.util.ArrayList;
import java.util.List;

public class TestimMenuActivity extends AppCompatActivity {

    MenuTestimAdapter adapter;
    private RecyclerView recyclerView;
    private ImageButton imgMenu;
    private TextView toolbarTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kursimesimit);
        overridePendingTransition(R.anim.enter,R.anim.exit);
        // -1 when the extra is missing; the value is forwarded to the adapter unchanged.
        int alphabetId = getIntent().getIntExtra("alphabetId", -1);

        toolbarTxt = findViewById(R.id.toolbar_text_view);
        toolbarTxt.setText(getString(R.string.list_testim));

        adapter = new MenuTestimAdapter(this);
        recyclerView = findViewById(R.id.recycler_view);
        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setImageResource(R.drawable.ic_back);

        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Tells RecyclerView its own size does not depend on the adapter's contents, so changes to
        // the items don't trigger a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setAlphabetId(alphabetId);
        // The adapter receives the three titles in this order, so their positions are 0, 1 and 2.
        adapter.setList(menuList());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverses the entering animation when this screen is left.
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
    }

    public List<String> menuList() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.list_testim_me_shkronja));
        list.add(getString(R.string.list_testim_sakte_pasakte));
        list.add(getString(R.string.list_testim_ndegjo));

        return list;
    }

}
