/*
 * Runs a listening quiz on numbers: it loads the question set, shuffles its listening questions,
 * and shows four answer rows for the current one in a RecyclerView while the play button plays
 * that question's audio. getListOfLetters loads a question into shared fields (nameOfMp3,
 * rezultati, answered) that the row-tap handler and the play button read, so it runs once before
 * any tap and again on each advance. A row tap compares its adapter position with rezultati and
 * marks that row right or wrong. The next button steps through the questions and, after the last,
 * opens ResultsNumber with the correct count, the remainder as wrong, and the incoming alphabetId.
 */
package ixmedex.com.learnarabicactivities.numrat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.adapters.TestimNdegjoQelloAdapter;
import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.model.numrat.TestiDegjo;
import ixmedex.com.model.numrat.Testimi;
import ixmedex.com.model.numrat.Welcome;
import ixmedex.com.model.shkronjat.Alphabet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestimNdegjoQelloNumratActivity extends AppCompatActivity {
    private TextView numberOfQuestions;
    private TextView toolbarTxt;
    private ImageButton  imgMenu;
    /**
     * Kept as text and parsed with Integer.parseInt each time it is compared or subtracted.
     */
    private String sizeOfQuestion;
    private Testimi testimi;
    /**
     * Audio name of the shown question, set by getListOfLetters and read by the play button.
     */
    private String nameOfMp3;
    private RecyclerView recyclerView;
    private TestimNdegjoQelloAdapter adapter;
    private ImageView img_right;
    /**
     * Zero-based index of the shown question in the shuffled list.
     */
    private int id = 0;
    /**
     * Zero-based row index of the right answer, parsed from the question's text, so 2 means the
     * third row.
     */
    private long rezultati;
    private int countSakta = 0;
    // Set by the first row tapped for the shown question: only that tap counts.
    private boolean answered;
    private ImageView recyclerViewItem;
    private ImageView btnNext;
    private ImageView ic_play;
    private Alphabet alphabet;
    private Welcome welcome;
    private Handler handler;

    /**
     * Turns raw touches on the list into item callbacks by passing each intercepted event through
     * a GestureDetector.
     */
    public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
        public interface OnItemClickListener {
            public void onItemClick(View view, int position);

            public void onLongItemClick(View view, int position);
        }

        private OnItemClickListener mListener;

        GestureDetector mGestureDetector;
        public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
            mListener = listener;
            mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                // Returning true makes the detector report a completed single tap, which is what
                // triggers onItemClick below.
                @Override public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // findChildViewUnder gives null when the press lands between rows, so no
                    // callback fires then.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && mListener != null) {
                        mListener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            View childView = view.findChildViewUnder(e.getX(), e.getY());
            // Fires only when a row lies under the touch and the detector reports a tap; returning
            // true claims the touch, and later events in it go to the empty onTouchEvent.
            if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
                mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
                return true;
            }
            return false;
        }

        @Override public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) { }
        @Override public void onRequestDisallowInterceptTouchEvent (boolean disallowIntercept) { }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimndegjoqello);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        toolbarTxt = findViewById(R.id.toolbar_text_view); toolbarTxt.setText(getString(R.string.testim_ndegjo_dhe_qello));
        btnNext=findViewById(R.id.btn_next);
        numberOfQuestions = findViewById(R.id.number_question);
        ic_play=findViewById(R.id.ic_play);
        adapter = new TestimNdegjoQelloAdapter(this);
        recyclerView = findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setImageResource(R.drawable.ic_back);
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Defaults to -1 when the extra is absent and is only passed on to the results screen as
        // "id".
        final int alphabetId = getIntent().getIntExtra("alphabetId",-1);

        welcome = Helper.getNumbersFromJson(getApplicationContext());
        // Only the first entry of the loaded test list is used.
        testimi = welcome.getTestimi().get(0);
        // Shuffles the list in place, so every index used afterwards refers to the shuffled order.
        Collections.shuffle(testimi.getTestiDegjo());
        // Must follow the shuffle so the first rows, audio and answer all belong to the same
        // shuffled question.
        adapter.setListOfLetters(getListOfLetters(0));
        sizeOfQuestion = String.valueOf(testimi.getTestiDegjo().size());
        numberOfQuestions.setText("1/" +sizeOfQuestion);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // id counts the questions passed so far. With 10 questions, taps 1 to 9 show 2/10
                // to 10/10, and the tenth tap and every later one open the results.
                id++;
                if(id >= Integer.parseInt(sizeOfQuestion)){
                    Intent intent=new Intent(TestimNdegjoQelloNumratActivity.this,ResultsNumber.class);
                    intent.putExtra("id",alphabetId);
                    intent.putExtra("sakta",countSakta);
                    // Questions never answered count as wrong: with 10 questions and 6 first taps
                    // correct, pasakta is 4.
                    intent.putExtra("pasakta",Integer.parseInt(sizeOfQuestion)-countSakta);
                    startActivity(intent);
                }else{
                    numberOfQuestions.setText((id+1) +"/" +sizeOfQuestion);
                    adapter.setListOfLetters(getListOfLetters(id));
                }
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // Both views are looked up inside the tapped row, so the mark appears on that row
                // only.
                recyclerViewItem=view.findViewById(R.id.img_btnn);
                img_right=view.findViewById(R.id.img_right);
                // The int position widens to long for the comparison; with rezultati 1, a tap on
                // the second row is right.
                if(rezultati == position){
                    recyclerViewItem.setBackgroundResource(R.drawable.empty_button_with_stroke);
                    img_right.setVisibility(View.VISIBLE);
                    img_right.setBackgroundResource(R.drawable.ic_checked);
                    Toast.makeText(TestimNdegjoQelloNumratActivity.this, getString(R.string.txt_sakte), Toast.LENGTH_SHORT).show();
                    // A correct tap after an earlier tap on the same question still shows the
                    // check and toast but adds nothing.
                    if (!answered) countSakta++;
                }else {
                    recyclerViewItem.setBackgroundResource(R.drawable.empty_button_with_stroke);
                    img_right.setVisibility(View.VISIBLE);
                    img_right.setBackgroundResource(R.drawable.ic_unchecked);
                    Toast.makeText(TestimNdegjoQelloNumratActivity.this, getString(R.string.txt_pasakte), Toast.LENGTH_SHORT).show();
                }
                // Set after the check so the first tap itself is still counted when it is correct.
                answered = true;
            }

            @Override public void onLongItemClick(View view, int position) {
            }
        }));
        /* Press and play the audio file*/
        ic_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.playAudio(TestimNdegjoQelloNumratActivity.this,nameOfMp3);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the reverse animation applies to the closing
        // transition.
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);

    }

    /* Return List of Letters */
    public List<String> getListOfLetters(int id){
        List<String> list = new ArrayList<>();
        // Reads exactly four answers: a question with fewer throws IndexOutOfBoundsException, and
        // extra answers are ignored.
        for(int i=0;i<4;i++){
            list.add(testimi.getTestiDegjo().get(id).getAnswers().get(i));
        }
        nameOfMp3 =  testimi.getTestiDegjo().get(id).getAudio();
        // A non-numeric answer field throws NumberFormatException here.
        rezultati = Long.parseLong(testimi.getTestiDegjo().get(id).getRezultati());
        // Clears the first-tap guard so the newly shown question can be scored.
        answered = false;
        return list;
    }

}
