/*
 * Lists the alphabet in a RecyclerView. getAlphabet reads the data set from
 * Helper.getAlphabetFromJson and turns each entry into a view-model Alphabet holding only
 * getEmptyPhoto and getShkronja. AlphabetAdapter then displays that list. onCreate sets up the
 * toolbar title and back arrow, attaches the adapter and then hands it the list. Leaving by the
 * arrow or by system back plays the reverse slide animation.
 */
package ixmedex.com.learnarabicactivities.alfabeti;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.adapters.AlphabetAdapter;
import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.model.shkronjat.Welcome;
import ixmedex.com.modelForAdapter.Alphabet;

import java.util.ArrayList;
import java.util.List;

public class AlfabetiActivity extends AppCompatActivity {

    TextView toolbarTxt;
    private ImageButton imgMenu;

    private RecyclerView recyclerView;
    AlphabetAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alfabeti);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        toolbarTxt = findViewById(R.id.toolbar_text_view);
        toolbarTxt.setText(getString(R.string.alfabeti));

        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setImageResource(R.drawable.ic_back);
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adapter = new AlphabetAdapter(this);
        recyclerView = findViewById(R.id.recycler_view);
        // setHasFixedSize(true) tells RecyclerView that content changes never resize the view
        // itself, so it can skip a full relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The data is read and converted here on the main thread, each time the activity is
        // created.
        adapter.setList(getAlphabet());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
    }

    /**
     * Builds a new list with one entry per item of welcome.getAlphabet(), in the same order. A
     * data set of N items gives N entries at positions 0 to N-1, matching the indices the other
     * activities here pass to get(id).
     */
    public List<Alphabet> getAlphabet() {
        List<Alphabet> alphabet = new ArrayList<Alphabet>();
        Welcome welcome = Helper.getAlphabetFromJson(getApplicationContext());
        for (int i = 0; i < welcome.getAlphabet().size(); i++) {
            Alphabet alphabetInstance = new Alphabet(
                    welcome.getAlphabet().get(i).getEmptyPhoto(),
                    welcome.getAlphabet().get(i).getShkronja()
            );
            alphabet.add(alphabetInstance);
        }
        return alphabet;
    }


}
