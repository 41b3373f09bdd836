/*
 * Runs a true/false quiz for one alphabet entry: each question shows its text in the Arabic letter
 * view, and the learner gives a verdict with the like (true) or dislike (false) button. onCreate
 * picks the entry from the intent, shuffles its first test's question list and loads question 0
 * through getQuestion. getQuestion also loads the audio name and the expected verdict. Only the
 * first verdict on each question adds to countSakta. After the last question, the next button
 * opens Results with the correct and wrong totals.
 */
package ixmedex.com.learnarabicactivities.alfabeti;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.model.shkronjat.Alphabet;

import java.util.Collections;

public class TestimSaktePasakteActivity extends AppCompatActivity {
    private TextView toolbarTxt, numberOfQuestions, txtShkronjaArabisht, txtSaktePasakte;
    private Alphabet alphabet;
    private ImageView img_like, img_dislike, ic_play,
             ic_sakte_pasakte, ic_next;
    /**
     * id is the zero-based index of the shown question; countSakta counts the questions whose
     * first verdict matched rezultati.
     */
    private int id = 0,countSakta = 0;
    // Set by the first verdict on the shown statement: only that one counts.
    private boolean answered;
    private String nameOfMp3;
    /**
     * Loaded by getQuestion for each question and compared with 1 by the like handler and with 0
     * by the dislike handler.
     */
    private long rezultati;
    /**
     * The question count is held as a string and parsed with Integer.parseInt wherever a number is
     * needed.
     */
    private String sizeOfQuestion;
    private ImageButton imgMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimsaktepasakte);
        overridePendingTransition(R.anim.enter, R.anim.exit);

        toolbarTxt = findViewById(R.id.toolbar_text_view);
        toolbarTxt.setText(getString(R.string.testim_sakte_pasakte));

        numberOfQuestions = findViewById(R.id.number_question);
        ic_play = findViewById(R.id.ic_play);
        img_like = findViewById(R.id.img_like);
        img_dislike = findViewById(R.id.img_dislike);
        txtShkronjaArabisht = findViewById(R.id.txt_shkronja_arabisht);
        txtSaktePasakte = findViewById(R.id.txt_sakte_pasakte);
        txtSaktePasakte.setVisibility(View.GONE);
        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setImageResource(R.drawable.ic_back);

        ic_sakte_pasakte = findViewById(R.id.ic_sakte_pasakte);
        ic_next = findViewById(R.id.ic_next);

        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The extra must be a valid index into the alphabet list, since it is passed straight to
        // get.
        final int alphabetId = getIntent().getIntExtra("alphabetId", -1);
        alphabet = Helper.getAlphabetFromJson(getApplicationContext()).getAlphabet().get(alphabetId);

        // Shuffling comes before the count and the first getQuestion call, so each run starts in a
        // random order; every later lookup by index reads this same shuffled list through the
        // alphabet field.
        Collections.shuffle(alphabet.getTestimi().get(0).getTestiSaktePasakte());
        sizeOfQuestion = String.valueOf(alphabet.getTestimi().get(0).getTestiSaktePasakte().size());
        numberOfQuestions.setText("1/" + sizeOfQuestion);
        getQuestion(id);

        ic_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.playAudio(TestimSaktePasakteActivity.this,nameOfMp3);
            }
        });


        // rezultati is 1 when the shown statement is correct, 0 when it is not
        img_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rezultati == 1) {
                    txtSaktePasakte.setVisibility(View.VISIBLE);
                    txtSaktePasakte.setText(getString(R.string.pergjigja_eshte_shkruar_sakte));
                    ic_sakte_pasakte.setBackgroundResource(R.drawable.ic_checked);
                    txtSaktePasakte.setBackgroundResource(R.drawable.gradient_sakte);
                    // Later taps on either button still show a message but add nothing, so
                    // changing a wrong verdict to the right one earns no point.
                    if (!answered) countSakta++;
                }
                else{
                    txtSaktePasakte.setVisibility(View.VISIBLE);
                    txtSaktePasakte.setText(getString(R.string.pergjigja_eshte_shkruar_pasakte));
                    ic_sakte_pasakte.setBackgroundResource(R.drawable.ic_unchecked);
                    txtSaktePasakte.setBackgroundResource(R.drawable.gradient_pasakte);
                }
                answered = true;
            }
        });


        // Mirrors the like handler: dislike is the right verdict when rezultati is 0.
        img_dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rezultati == 0) {

                    txtSaktePasakte.setVisibility(View.VISIBLE);
                    txtSaktePasakte.setText(R.string.pergjigja_eshte_shkruar_sakte);
                    ic_sakte_pasakte.setBackgroundResource(R.drawable.ic_checked);
                    txtSaktePasakte.setBackgroundResource(R.drawable.gradient_sakte);
                    if (!answered) countSakta++;
                }
                else{
                    txtSaktePasakte.setVisibility(View.VISIBLE);
                    txtSaktePasakte.setText(R.string.pergjigja_eshte_shkruar_pasakte);
                    ic_sakte_pasakte.setBackgroundResource(R.drawable.ic_unchecked);
                    txtSaktePasakte.setBackgroundResource(R.drawable.gradient_pasakte);
                }
                answered = true;
            }
        });

        ic_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // id moves forward before the check. After the last question it reaches the size
                // and Results opens instead of loading a non-existent index. With 10 questions,
                // tapping next on index 9 gives id 10, which opens Results, and so does every
                // later tap.
                id++;
                boolean lastItem = id >= Integer.parseInt(sizeOfQuestion);
                if (lastItem) {
                    Intent results = new Intent(TestimSaktePasakteActivity.this, Results.class);
                    results.putExtra("id", alphabetId);
                    results.putExtra("sakta", countSakta);
                    // Wrong is everything not counted as correct, so skipped questions count as
                    // wrong: with 10 questions and 7 right first verdicts, pasakta is 3.
                    results.putExtra("pasakta", Integer.parseInt(sizeOfQuestion) - countSakta);
                    startActivity(results);

                } else {
                    // Hides the previous verdict and clears its icon before the next question
                    // loads, so no feedback carries over.
                    txtSaktePasakte.setVisibility(View.GONE);
                    ic_sakte_pasakte.setBackgroundResource(0);
                    // id is zero-based, so the label shows id + 1; moving to index 3 of 10 shows
                    // "4/10".
                    numberOfQuestions.setText((id + 1) + "/" + sizeOfQuestion);

                    getQuestion(id);
                }
            }
        });

        Helper.cleanWhiteSpace(txtShkronjaArabisht);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so that closing uses these slide animations.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    public void getQuestion(int i) {

        txtShkronjaArabisht.setText(alphabet.getTestimi().get(0).getTestiSaktePasakte().get(i).getFotojaShkronjes());
        nameOfMp3 = alphabet.getTestimi().get(0).getTestiSaktePasakte().get(i).getAudio();
        rezultati = alphabet.getTestimi().get(0).getTestiSaktePasakte().get(i).getRezultati();
        // Resetting here lets the first verdict on the new question count.
        answered = false;

    }

}
