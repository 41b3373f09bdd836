/*
 * Numbers course menu: three titles from menuList() shown in the shared list layout through a
 * MenuNumratAdapter attached with a vertical LinearLayoutManager. The toolbar button becomes a
 * back arrow, and both entry and exit use the app's slide animations.
 */
package ixmedex.com.learnarabicactivities.numrat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.adapters.MenuNumratAdapter;
import ixmedex.com.learnarabic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu of three rows, in the order of MenuNumratAdapter's cases.
 */
public class NumratMenuActivity extends AppCompatActivity {

    MenuNumratAdapter adapter;
    private RecyclerView recyclerView;
    private ImageButton imgMenu;
    private TextView toolbarTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kursimesimit);
        // Applied in onCreate, after setContentView, so the entry slide replaces the platform's
        // default transition.
        overridePendingTransition(R.anim.enter,R.anim.exit);

        toolbarTxt = findViewById(R.id.toolbar_text_view);
        toolbarTxt.setText(getString(R.string.numrat));

        adapter = new MenuNumratAdapter(this);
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
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The adapter gets a new list built from string resources each time the screen is created.
        adapter.setList(menuList());

    }

    @Override
    public void onBackPressed() {
        // Plays the reverse slide for the finish that super.onBackPressed starts.
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
    }

    public List<String> menuList() {
        List<String> list = new ArrayList<>();
        // Position matters: this is row 0, the next is row 1 and the last is row 2, so reordering
        // these lines changes which screen each title opens.
        list.add(getString(R.string.list_numrat));
        list.add(getString(R.string.list_vizatimi_numrit));
        list.add(getString(R.string.list_testim_numrat));

        return list;
    }

}
