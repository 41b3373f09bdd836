/*
 * Lists the numbers read from the numbers JSON, in the shared list layout with a back arrow in the
 * toolbar. onCreate attaches a NumberAdapter and then gives it the getNumrat() list of a freshly
 * parsed Welcome. Entering and going back use the same slide animations as the other screens.
 */
package ixmedex.com.learnarabicactivities.numrat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.adapters.NumberAdapter;
import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;

/**
 * Lists the numbers of the numbers JSON through NumberAdapter; a tap plays the number.
 */
public class NumratActivity extends AppCompatActivity {

    TextView toolbarTxt;
    private ImageButton imgMenu;

    private RecyclerView recyclerView;
    NumberAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kursimesimit);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        toolbarTxt = findViewById(R.id.toolbar_text_view);
        toolbarTxt.setText(getString(R.string.numrat));

        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setImageResource(R.drawable.ic_back);
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adapter = new NumberAdapter(this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Helper parses the asset anew on each call, so this list belongs to this screen alone. A
        // read failure surfaces as an IllegalStateException during onCreate.
        adapter.setList(Helper.getNumbersFromJson(getApplicationContext()).getNumrat());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the finish has begun, so the reversed slide replaces the default exit.
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
    }
}
