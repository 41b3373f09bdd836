/*
 * Runs a true/false quiz on numbers: each shuffled question shows a text and can play audio, and
 * the user judges whether the pairing is right with the like or dislike button. getQuestion fills
 * the shared fields nameOfMp3, rezultati and answered that the buttons read, so it runs once
 * before any tap and again on each advance. A verdict shows a right or wrong banner and icon, and
 * only the first verdict per question can raise countSakta. The next button clears the banner and
 * loads the next question, or after the last one opens ResultsNumber with the correct count and
 * the remainder as wrong, without the "id" extra the listening quiz sends.
 */
package ixmedex.com.learnarabicactivities.numrat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.model.numrat.TestiSaktePasakte;
import ixmedex.com.model.numrat.Testimi;
import ixmedex.com.model.numrat.Welcome;

import java.util.Collections;

public class TestimSaktePasakteNumratActivity extends AppCompatActivity {
    private TextView numberOfQuestions;
    private TextView toolbarTxt;
    private ImageButton  imgMenu;
    private String sizeOfQuestion;
    private Testimi testimi;
    private String nameOfMp3;
    private int id = 0;
    private int countSakta = 0;
    // Set by the first verdict on the shown question: only that one counts.
    private boolean answered;
    /**
     * Expected verdict: 1 means the shown pairing is right, 0 means it is wrong; any other value
     * makes both buttons report wrong.
     */
    private long rezultati;
    private ImageView ic_play, img_dislike,img_like,ic_sakte_pasakte,ic_next;
    private TextView txt_shkronja_arabisht;
    private TextView txtSaktePasakte;
    private Welcome welcome;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimsaktepasakte);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        toolbarTxt = findViewById(R.id.toolbar_text_view); toolbarTxt.setText(getString(R.string.testim_sakte_pasakte));
        numberOfQuestions = findViewById(R.id.number_question);
        ic_play = findViewById(R.id.ic_play);
        img_like=findViewById(R.id.img_like);
        img_dislike=findViewById(R.id.img_dislike);
        txt_shkronja_arabisht=findViewById(R.id.txt_shkronja_arabisht);
        // Hidden until the first verdict on a question, and hidden again when the next question
        // loads.
        txtSaktePasakte=findViewById(R.id.txt_sakte_pasakte);txtSaktePasakte.setVisibility(View.GONE);
        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setImageResource(R.drawable.ic_back);
        ic_sakte_pasakte=findViewById(R.id.ic_sakte_pasakte);
        ic_next=findViewById(R.id.ic_next);
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        welcome = Helper.getNumbersFromJson(getApplicationContext());
        testimi = welcome.getTestimi().get(0);
        // Shuffles in place, so the indices passed to getQuestion follow the shuffled order.
        Collections.shuffle(testimi.getTestiSaktePasakte());
        sizeOfQuestion = String.valueOf(testimi.getTestiSaktePasakte().size());
        numberOfQuestions.setText("1/" +sizeOfQuestion);
        // Loads the first question before any listener exists, so the buttons never read unset
        // fields.
        getQuestion(0);

        /* Press and play the audio file*/

        ic_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.playAudio(TestimSaktePasakteNumratActivity.this,nameOfMp3);
            }
        });

        img_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like means the user says the pairing is right, so it scores only when rezultati
                // is 1.
                if(rezultati == 1){
                    txtSaktePasakte.setVisibility(View.VISIBLE);
                    txtSaktePasakte.setText(getString(R.string.pergjigja_eshte_shkruar_sakte));
                    ic_sakte_pasakte.setBackgroundResource(R.drawable.ic_checked);
                    txtSaktePasakte.setBackgroundResource(R.drawable.gradient_sakte);
                    if (!answered) countSakta++;
                }else{
                    txtSaktePasakte.setVisibility(View.VISIBLE);
                    txtSaktePasakte.setText(getString(R.string.pergjigja_eshte_shkruar_pasakte));
                    ic_sakte_pasakte.setBackgroundResource(R.drawable.ic_unchecked);
                    txtSaktePasakte.setBackgroundResource(R.drawable.gradient_pasakte);                }
                answered = true;
            }
        });

        img_dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dislike scores only when rezultati is 0; if like was tapped first on such a
                // question, this still shows the right banner but adds nothing.
                if(rezultati == 0){
                    txtSaktePasakte.setVisibility(View.VISIBLE);
                    txtSaktePasakte.setText(getString(R.string.pergjigja_eshte_shkruar_sakte));
                    ic_sakte_pasakte.setBackgroundResource(R.drawable.ic_checked);
                    txtSaktePasakte.setBackgroundResource(R.drawable.gradient_sakte);
                    if (!answered) countSakta++;
                }else{
                    txtSaktePasakte.setVisibility(View.VISIBLE);
                    txtSaktePasakte.setText(getString(R.string.pergjigja_eshte_shkruar_pasakte));
                    ic_sakte_pasakte.setBackgroundResource(R.drawable.ic_unchecked);
                    txtSaktePasakte.setBackgroundResource(R.drawable.gradient_pasakte);
                }
                answered = true;
            }
        });

        ic_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same counting as the listening quiz: reaching the question count opens the
                // results instead of loading another question, and so does every later tap.
                id++;
                if(id >= Integer.parseInt(sizeOfQuestion)){
                    Intent intent = new Intent(TestimSaktePasakteNumratActivity.this, ResultsNumber.class);
                    intent.putExtra("sakta",countSakta);
                    // Questions skipped without a verdict count as wrong: 8 questions with 5
                    // correct give pasakta 3.
                    intent.putExtra("pasakta",Integer.parseInt(sizeOfQuestion)-countSakta);
                    startActivity(intent);
                }else{
                    txtSaktePasakte.setVisibility(View.GONE);
                    // A resource id of 0 removes the icon's background, clearing the last verdict
                    // mark.
                    ic_sakte_pasakte.setBackgroundResource(0);
                    numberOfQuestions.setText((id+1) +"/" +sizeOfQuestion);
                    getQuestion(id);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
    }
    public void getQuestion(int id){
        // The question text goes straight into the text view.
        txt_shkronja_arabisht.setText(testimi.getTestiSaktePasakte().get(id).getFotojaShkronjes());
        nameOfMp3 =  testimi.getTestiSaktePasakte().get(id).getAudio();
        // A non-numeric answer field throws NumberFormatException here.
        rezultati = Long.parseLong(testimi.getTestiSaktePasakte().get(id).getRezultati());
        // Clears the first-verdict guard so the new question can be scored.
        answered = false;
    }
}
