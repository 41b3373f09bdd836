/*
 * Shows a five-row menu for one letter. The intent's "alphabetId" picks an entry from the shared
 * alphabet data, and its getShkronja value goes into the toolbar title. The same id goes to
 * MenuShkronjaXhimAdapter together with the five label strings from menuList, which the adapter
 * shows in a vertical list. The back arrow and system back both finish with the reverse slide
 * animation.
 */
package ixmedex.com.learnarabicactivities.alfabeti;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.adapters.MenuShkronjaXhimAdapter;
import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.model.shkronjat.Alphabet;
import ixmedex.com.model.shkronjat.Welcome;

import java.util.ArrayList;
import java.util.List;

public class ShkronjaXhimMenuActivity extends AppCompatActivity {
    private TextView toolbarTxt;
    private ImageButton imgMenu;
    private Alphabet alphabet;

    private RecyclerView recyclerView;
    MenuShkronjaXhimAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kursimesimit);
        overridePendingTransition(R.anim.enter, R.anim.exit);

        // The id is used as a list index below and passed unchanged to the adapter, with -1 as the
        // fallback when the extra is absent.
        int alphabetId = getIntent().getIntExtra("alphabetId", -1);

        toolbarTxt = findViewById(R.id.toolbar_text_view);
        Welcome welcome = Helper.getAlphabetFromJson(getApplicationContext());
        alphabet = welcome.getAlphabet().get(alphabetId);
        toolbarTxt.setText(getString(R.string.txt_shkronja) + " " + alphabet.getShkronja());


        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setImageResource(R.drawable.ic_back);
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        adapter = new MenuShkronjaXhimAdapter(this);
        recyclerView = findViewById(R.id.recycler_view);
        // LinearLayoutManager defaults to a vertical list with one item per row.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The id is set before setList, so the adapter already holds it when it receives its rows.
        adapter.setAlphabetId(alphabetId);
        adapter.setList(menuList());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }


    /**
     * Rows appear in the order added, at positions 0 to 4, and the adapter receives the list as it
     * is.
     */
    public List<String> menuList() {
        List<String> listArray = new ArrayList<String>();
        listArray.add(getString(R.string.list_shkronja_me_ilustrim));
        listArray.add(getString(R.string.list_ushtrime));
        listArray.add(getString(R.string.list_testim));
        listArray.add(getString(R.string.list_shkronja_pozita_ndryshme));
        listArray.add(getString(R.string.list_vizatimi_shkronjes));

        return listArray;
    }
}
