/*
 * Runs a listen-and-choose quiz for one alphabet. The "alphabetId" extra selects the alphabet from
 * Helper's JSON data, and the audio questions of its first test are shuffled. getListOfLetters
 * fills four answer rows for index id and also stores the question's audio name and the row index
 * of its right answer, and it clears the answered flag; the play icon and row taps read that
 * stored state. RecyclerItemClickListener turns a single tap into onItemClick with the row's
 * adapter position. The next button advances id and, past the last question, opens Results with
 * the right and wrong counts.
 */
package ixmedex.com.learnarabicactivities.alfabeti;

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
import ixmedex.com.model.shkronjat.Alphabet;
import ixmedex.com.model.shkronjat.TestiDegjo;
import ixmedex.com.model.shkronjat.Testimi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestimNdegjoQelloActivity extends AppCompatActivity {

    private TestimNdegjoQelloAdapter adapter;
    private RecyclerView recyclerView;
    private Alphabet alphabet;
    /**
     * Audio name of the shown question, passed to Helper.playAudio by the play icon.
     */
    private String nameOfMp3;
    /**
     * recyclerViewItem and img_right hold views of the row tapped most recently.
     */
    private ImageView btnNext, ic_play, recyclerViewItem, img_right;
    /**
     * Adapter position of the right answer for the shown question, compared with the tapped row's
     * position.
     */
    private long rezultati;
    private TextView numberOfQuestions;
    private String sizeOfQuestion;
    private int id = 0, countSakta = 0;
    // Set by the first row tapped for the shown question: only that tap counts.
    private boolean answered;
    private Handler handler;
    private ImageButton imgMenu;
    private TextView toolbarTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimndegjoqello);
        overridePendingTransition(R.anim.enter, R.anim.exit);

        toolbarTxt = findViewById(R.id.toolbar_text_view);
        toolbarTxt.setText(getString(R.string.testim_ndegjo_dhe_qello));

        btnNext = findViewById(R.id.btn_next);
        numberOfQuestions = findViewById(R.id.number_question);
        ic_play = findViewById(R.id.ic_play);


        adapter = new TestimNdegjoQelloAdapter(this);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(TestimNdegjoQelloActivity.this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);



        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setImageResource(R.drawable.ic_back);

        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



        int alphabetID = getIntent().getIntExtra("alphabetId", -1);
        alphabet = Helper.getAlphabetFromJson(getApplicationContext()).getAlphabet().get(alphabetID);
        // Only the question order is shuffled; the answer order inside each question stays as in
        // the data, so rezultati still points at the right row.
        Collections.shuffle(alphabet.getTestimi().get(0).getTestiDegjo()); // i randomizon pyetjet
        // Loading question 0 here sets nameOfMp3 and rezultati before any play or tap can read
        // them.
        adapter.setListOfLetters(getListOfLetters(0));
        sizeOfQuestion = String.valueOf(alphabet.getTestimi().get(0).getTestiDegjo().size());
        numberOfQuestions.setText( 1 + "/" + sizeOfQuestion);


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                id++;
                // With 4 questions, next on the fourth makes id 4, which is not below the size, so
                // Results opens.
                boolean lastItem = id >= Integer.parseInt(sizeOfQuestion);
                if (lastItem) {
                    Intent intent = new Intent(TestimNdegjoQelloActivity.this, Results.class);
                    intent.putExtra("id", alphabetID);
                    intent.putExtra("sakta", countSakta);
                    // Wrong counts every question not answered right on the first tap, including
                    // ones never tapped: 4 questions with 1 right sends 3.
                    intent.putExtra("pasakta", Integer.parseInt(sizeOfQuestion) - countSakta);
                    startActivity(intent);

                } else {
                    numberOfQuestions.setText((id + 1) + "/" + sizeOfQuestion);
                    // Replacing the rows also resets rezultati, nameOfMp3 and answered for the new
                    // question.
                    adapter.setListOfLetters(getListOfLetters(id));
                }
            }
        });


        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(TestimNdegjoQelloActivity.this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                recyclerViewItem = view.findViewById(R.id.img_btnn);
                img_right = view.findViewById(R.id.img_right);

                // The int position is widened to long for the comparison, so tapping position 2
                // when rezultati is 2 is right.
                if (rezultati == position) {
                    recyclerViewItem.setBackgroundResource(R.drawable.empty_button_with_stroke);

                    img_right.setVisibility(View.VISIBLE);
                    img_right.setBackgroundResource(R.drawable.ic_checked);
                    Toast.makeText(TestimNdegjoQelloActivity.this, getString(R.string.txt_sakte), Toast.LENGTH_SHORT).show();
                    // Counts only when this is the first tap on the question.
                    if (!answered) countSakta++;

                } else {
                    recyclerViewItem.setBackgroundResource(R.drawable.empty_button_with_stroke);
                    img_right.setVisibility(View.VISIBLE);
                    img_right.setBackgroundResource(R.drawable.ic_unchecked);
                    Toast.makeText(TestimNdegjoQelloActivity.this, getString(R.string.txt_pasakte), Toast.LENGTH_SHORT).show();

                }
                // Set after either branch, so a wrong first tap means a later right tap on the
                // same question is never counted, though its mark and toast still show.
                answered = true;
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));


        ic_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Helper.playAudio(TestimNdegjoQelloActivity.this, nameOfMp3);
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /*
    Merr shkronjat , opsionet, audio dhe pergjigjen nga json
     */
    public List<String> getListOfLetters(int i) {

        List<String> listOfMenu = new ArrayList<>();
        // Reads answers 0 to 3, so every question must have at least four answers; any after the
        // fourth are not shown.
        for (int j = 0; j < 4; j++) {
            listOfMenu.add(alphabet.getTestimi().get(0).getTestiDegjo().get(i).getAnswers().get(j));
        }
        nameOfMp3 = alphabet.getTestimi().get(0).getTestiDegjo().get(i).getAudio();
        rezultati = alphabet.getTestimi().get(0).getTestiDegjo().get(i).getRezultati();
        // Cleared here so the first tap on the new question is the one that counts.
        answered = false;
        return listOfMenu;
    }

    /*
     Me perdor qe kur te kliko ne item  te recyclerview me tregu qe cila pergjigje eshte sakte apo jo
     */
    public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

        private OnItemClickListener mListener;
        /**
         * Used only to tell a single tap or long press apart from other touches.
         */
        GestureDetector mGestureDetector;

        // Constructor
        public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, final OnItemClickListener mListener) {
            this.mListener = mListener;
            this.mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true only on the finger lifting after a tap is what makes
                    // onInterceptTouchEvent report a click; down, move and scroll events return
                    // false.
                    return true;
                }


                @Override
                public void onLongPress(MotionEvent e) {
                    // The row under the press point; presses outside any row are ignored.
                    View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (childView != null && mListener != null) {
                        mListener.onLongItemClick(childView, recyclerView.getChildAdapterPosition(childView));
                    }
                }
            });
        }

        // What we need to do when we click the item
        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            View childView = view.findChildViewUnder(e.getX(), e.getY());
            // The child check comes first, so touches outside any row never reach the gesture
            // detector; all other events are fed to it so it can track the gesture.
            if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
                mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
                // Returning true takes this event from RecyclerView's own handling after the click
                // has been reported.
                return true;
            }
            return false;
        }

        /**
         * Left empty because clicks are handled entirely while intercepting.
         */
        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {
        }

        /**
         * Callback for taps and long presses, given the row view and its adapter position.
         */
        public interface OnItemClickListener {
            public void onItemClick(View view, int position);

            public void onLongItemClick(View view, int position);
        }
    }
}
