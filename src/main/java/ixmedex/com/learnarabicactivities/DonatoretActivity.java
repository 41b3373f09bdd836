/*
 * Shows the donor list in the course menu's layout, with the toolbar button turned into a back
 * arrow. onCreate builds the DonatoretAdapter and fills it from getDonatoret(), which zips three
 * string arrays by index into Donatoret items. Both entering and leaving the screen play custom
 * slide animations.
 */
package ixmedex.com.learnarabicactivities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.adapters.DonatoretAdapter;
import ixmedex.com.learnarabic.R;
import ixmedex.com.modelForAdapter.Donatoret;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the donors from the string arrays donatoret_emrat, donatoret_adresat and
 * donatoret_webfaqet, which are read in step.
 */
public class DonatoretActivity extends AppCompatActivity {

    private TextView toolbarTxt;
    private ImageButton imgMenu;

    private RecyclerView recyclerView;
    DonatoretAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kursimesimit);
        // Called right after setContentView so the enter/exit animation replaces the default
        // transition into this screen.
        overridePendingTransition(R.anim.enter, R.anim.exit);

        toolbarTxt = findViewById(R.id.toolbar_text_view);
        toolbarTxt.setText(getString(R.string.donatoret));

        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setImageResource(R.drawable.ic_back);
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adapter = new DonatoretAdapter(this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setList(getDonatoret());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Comes after super.onBackPressed so the reverse slide applies to the finish that call
        // starts.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    public List<Donatoret> getDonatoret() {
        String[] emrat = getResources().getStringArray(R.array.donatoret_emrat);
        String[] adresat = getResources().getStringArray(R.array.donatoret_adresat);
        String[] webfaqet = getResources().getStringArray(R.array.donatoret_webfaqet);
        List<Donatoret> list = new ArrayList<>();
        // The name array sets the count. The address and website arrays need at least as many
        // entries, or the indexing throws ArrayIndexOutOfBoundsException, and entries at the same
        // index must belong to the same donor.
        for (int i = 0; i < emrat.length; i++) {
            // Every donor gets the same app logo as its image.
            list.add(new Donatoret(emrat[i], adresat[i], webfaqet[i], R.drawable.ic_logo));
        }
        return list;
    }
}
