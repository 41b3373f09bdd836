/*
 * Launcher screen that lists the course titles in a RecyclerView and sends the toolbar's menu
 * button to DonatoretActivity. onCreate sets the toolbar title, builds a MenuKursiMesimitAdapter
 * and attaches it with a vertical LinearLayoutManager, and only then hands it the list from
 * menuList().
 */
package ixmedex.com.learnarabic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.adapters.MenuKursiMesimitAdapter;
import ixmedex.com.learnarabicactivities.DonatoretActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: the six courses; the toolbar's menu button opens the donors.
 */
public class MainActivity extends AppCompatActivity {

    private TextView toolbarTxt;
    private ImageButton imgMenu;

    private RecyclerView recyclerView;
    MenuKursiMesimitAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kursimesimit);

        toolbarTxt = findViewById(R.id.toolbar_text_view);
        toolbarTxt.setText(getString(R.string.app_name));

        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, DonatoretActivity.class));
            }
        });

        adapter = new MenuKursiMesimitAdapter(this);
        recyclerView = findViewById(R.id.recycler_view);
        // Tells the view that its own size does not depend on the adapter's content, so changes to
        // the list need not relayout the whole screen.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setList(menuList());
    }

    /**
     * The six courses in the order of the adapter's cases.
     */
    public List<String> menuList() {
        List<String> list = new ArrayList<>();
        // Titles come from string resources, so a change of language changes the labels but not
        // their positions. Adding, removing or reordering entries here shifts which screen each
        // row opens.
        list.add(getString(R.string.alfabeti));
        list.add(getString(R.string.numrat));
        list.add(getString(R.string.rregulla_piksimit));
        list.add(getString(R.string.shkronjat_kuranit));
        list.add(getString(R.string.shkronjat_me_shkurtesa));
        list.add(getString(R.string.list_sqarime_shtese));

        return list;
    }
}
