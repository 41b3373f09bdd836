/*
 * Lets the learner step through an alphabet entry's exercise items, hear each item's audio, and
 * record and replay their own voice. onCreate schedules a one-time info dialog, loads the entry
 * chosen by the intent and shows item 0 through getLetters, which the next and back buttons call
 * after moving id. Recording, playback and deletion share one file in external storage. The record
 * button captures five seconds, the play button replays the file, and back deletes it. Without
 * microphone and storage permissions, a record tap only requests them.
 */
package ixmedex.com.learnarabicactivities.alfabeti;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.model.shkronjat.Alphabet;

import com.tapadoo.alerter.Alerter;

import java.io.File;
import java.io.IOException;

public class UshtrimeMeFjaleActivity extends AppCompatActivity {

    private ImageView ic_back, ic_play, ic_next, ic_information;
    private TextView toolbarTxt, txtShkronjaShqip, txtShkronjaArabisht,
            txtNumbers;
    /**
     * Index of the shown item; the next and back handlers let it go one step past either end (to
     * size or to -1), where getLetters leaves the screen unchanged.
     */
    private int id = 0;
    private Alphabet alphabet;
    private String nameOfMp3, sizeOfQuestion;
    private ImageButton imgMenu;


    /**
     * Built in onCreate and used by recording, playback and stopAndDelete, so all three act on the
     * same file.
     */
    private String mFileName = null;
    private ImageView startbtn, playbtn;
    /**
     * Non-null only while a recording runs; the record handler and the five-second timer use this
     * to keep to one recording at a time.
     */
    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;


    /**
     * Sent with the permission request and matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_AUDIO_PERMISSION_CODE = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ushtrimefjale);
        overridePendingTransition(R.anim.enter, R.anim.exit);


        toolbarTxt = findViewById(R.id.toolbar_text_view);
        txtShkronjaShqip = findViewById(R.id.txt_shkronja_shqip);
        txtShkronjaArabisht = findViewById(R.id.txt_shkronja_arabisht);
        imgMenu = findViewById(R.id.toolbar_menu_button);
        ic_play = findViewById(R.id.ic_play);
        ic_next = findViewById(R.id.ic_next);
        ic_back = findViewById(R.id.ic_back);
        txtNumbers = findViewById(R.id.txt_numbers);

        ic_information = findViewById(R.id.ic_information);
        /////////Informacion///////////
        SharedPreferences preferences2 = getApplicationContext().getSharedPreferences("infoPreference2", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor2 = preferences2.edit();
        boolean isShowedDialog2 = preferences2.getBoolean("isShowed2", false);

        if (!isShowedDialog2) {
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A screen left within the 2 seconds shows no dialog.
                    if (!isFinishing()) {
                        showAlertDialogButtonClicked();
                    }
                }
            }, 2000);

            // The flag is saved when the dialog is scheduled, not when it appears, so a screen
            // left within the 2 seconds never shows the automatic dialog on later visits either.
            // commit writes synchronously.
            editor2.putBoolean("isShowed2", true);
            editor2.commit();
        }


        ic_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialogButtonClicked();
            }
        });


        toolbarTxt.setText(getString(R.string.txt_ushtrime));
        imgMenu.setImageResource(R.drawable.ic_back);


        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        int alphabetId = getIntent().getIntExtra("alphabetId", -1);
        alphabet = Helper.getAlphabetFromJson(getApplicationContext()).getAlphabet().get(alphabetId);
        // For this one entry the Arabic text is drawn at 100 sp instead of its layout size.
        if (alphabetId == 36) {
            txtShkronjaArabisht.setTextSize(100);
        }

        sizeOfQuestion = String.valueOf(alphabet.getUshtrimi().size());
        txtNumbers.setText("1/" + sizeOfQuestion);
        getLetters(id);

        ic_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.playAudio(UshtrimeMeFjaleActivity.this, nameOfMp3);
            }
        });

        ic_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 5 items, a tap on index 4 sets id to 5. getLetters ignores that index, so
                // the last item stays on screen and the label reads "5/5". Further taps do nothing
                // until back is used.
                if (id < Integer.parseInt(sizeOfQuestion)) {
                    id++;
                    getLetters(id);

                    if (id >= Integer.parseInt(sizeOfQuestion)) {
                        txtNumbers.setText(sizeOfQuestion + "/" + sizeOfQuestion);
                    } else {
                        txtNumbers.setText((id + 1) + "/" + sizeOfQuestion);

                    }
                }
            }
        });

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // id can fall to -1 the same way, and both 0 and -1 show "1/N" with the first item
                // still on screen. From id 5 with 5 items, one back tap returns to index 4, which
                // still reads "5/5".
                if (id >= 0) {
                    id--;
                    getLetters(id);
                    if (id == 0 || id == -1) {
                        txtNumbers.setText("1/" + sizeOfQuestion);
                    } else {
                        txtNumbers.setText((id + 1) + "/" + sizeOfQuestion);
                    }
                }

            }
        });


        startbtn = findViewById(R.id.ic_register);
        playbtn = findViewById(R.id.ic_play_volume);


        // The file sits at the root of shared external storage, which is why the storage
        // permission is checked along with the microphone.
        mFileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        mFileName = mFileName + "/AudioRecording.3gp";


        startbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckPermissions()) {
                    // A tap while a recording runs is ignored: that recording's timer stops it.
                    if (mRecorder != null) {
                        return;
                    }
                    // MediaRecorder needs this order: audio source, then output format, then
                    // encoder and output file, all before prepare.
                    mRecorder = new MediaRecorder();
                    mRecorder.setAudioSource (MediaRecorder.AudioSource.MIC);
                    mRecorder.setOutputFormat (MediaRecorder.OutputFormat.THREE_GPP);
                    mRecorder.setAudioEncoder (MediaRecorder.AudioEncoder.AMR_NB);
                    mRecorder.setOutputFile (mFileName);

                    try {

                        mRecorder.prepare ();
                    } catch (IOException e) {
                        // On failure the recorder is released and cleared so a later tap can try
                        // again.
                        mRecorder.release ();
                        mRecorder = null;
                        return;
                    }

                    mRecorder.start ();
                    Alerter.create (UshtrimeMeFjaleActivity.this)
                            .setTitle ("Audio")
                            .setText (getString (R.string.incizimi_filloi))
                            .setBackgroundColorRes (R.color.colorBrown)
                            .setDuration (1000)
                            .show ();

                    // stop the recording after five seconds
                    Handler h = new Handler ();
                    // After 5000 ms the timer stops and releases the recorder and sets the field
                    // to null, which lets the next tap start a new recording.
                    h.postDelayed (new Runnable ( ) {
                        @Override
                        public void run() {
                           mRecorder.stop ( );
                            mRecorder.release ( );
                            mRecorder=null;
                            Alerter.create (UshtrimeMeFjaleActivity.this)
                                    .setTitle ("Success")
                                    .setText (R.string.incizimi_perfundoi_pas_pese_sekondave)
                                    .setBackgroundColorRes (R.color.colorBrown)
                                    .setDuration (1000)
                                    .show ( );

                            
                        }
                    }, 5000);
                }
                else{
                   // The tap that asks for permission does not record; once permission is granted,
                   // the learner taps again.
                   RequestPermissions ();
                }

            }
        });


        playbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap creates a new player on the same file, so it plays whatever was
                // recorded most recently. It is released when the sound ends, or when nothing can
                // be played.
                mPlayer = new MediaPlayer ( );
                try {
                    mPlayer.setDataSource (mFileName);
                    mPlayer.prepare ( );
                    mPlayer.setOnCompletionListener (MediaPlayer::release);
                    mPlayer.start ( );
                    Alerter.create (UshtrimeMeFjaleActivity.this)
                            .setTitle ("Audio")
                            .setText (getString (R.string.audio_u_leshia))
                            .setBackgroundColorRes (R.color.colorBrown)
                            .setDuration (5000)
                            .show ( );

                } catch (IOException e) {
                    // Releases the player when the file cannot be opened or prepared.
                    mPlayer.release ( );
                }

            }
        });

        Helper.cleanWhiteSpace(txtShkronjaArabisht);
    }

    protected void stopAndDelete() {

        File file = new File (mFileName);
        // The boolean result is ignored; if no recording exists, delete returns false and nothing
        // else happens.
        file.delete();
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        // Each back press deletes the recording file after setting the closing transition.
        stopAndDelete();
    }


    public void getLetters(int i) {

        // Out-of-range indexes, such as id at size or at -1 from the navigation buttons, leave the
        // texts and nameOfMp3 unchanged.
        if (i < Integer.parseInt(sizeOfQuestion) && i >= 0) {
            txtShkronjaShqip.setText(alphabet.getUshtrimi().get(i).getShkronjaShqip());
            txtShkronjaArabisht.setText(alphabet.getUshtrimi().get(i).getShkronjaArabisht());

            // Stored for the play button, which plays the current item's audio.
            nameOfMp3 = alphabet.getUshtrimi().get(i).getAudioFjalies();
        }
    }


    public void showAlertDialogButtonClicked() {

        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the dialog supplies its own container.
        View dialog_layout = inflater.inflate(R.layout.dialog_informacion_shtese_two, null);
        builder.setView(dialog_layout);


        // create and show the alert dialog
        final AlertDialog dialog = builder.create();
        dialog.show();

        // The close icon is looked up in the inflated layout that the dialog now hosts, and its
        // tap dismisses this dialog instance.
        ImageView imgClose = dialog_layout.findViewById(R.id.img_close);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch(requestCode)
        {
            case REQUEST_AUDIO_PERMISSION_CODE:

                // An empty result array, as when the request is cancelled, produces no message.
                if (grantResults.length> 0)
                {
                    // Indexes follow the order in RequestPermissions: 0 is RECORD_AUDIO and 1 is
                    // WRITE_EXTERNAL_STORAGE.
                    boolean permissionToRecord = grantResults[0] ==
                            PackageManager.PERMISSION_GRANTED;

                    boolean permissionToStore = grantResults[1] ==
                            PackageManager.PERMISSION_GRANTED;

                    // Only a grant of both shows "Permission Granted". The callback just shows a
                    // message and starts no recording.
                    if (permissionToRecord && permissionToStore)
                    {
                        Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(),"Permission Denied",Toast.LENGTH_LONG).show();
                    }
                }

                break;
        }
    }


    public boolean CheckPermissions() {

        int storageResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                WRITE_EXTERNAL_STORAGE);
        int recordResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                RECORD_AUDIO);

        // Both must be granted; if either is missing, the record tap asks for permissions instead.
        return storageResult == PackageManager.PERMISSION_GRANTED &&
                recordResult == PackageManager.PERMISSION_GRANTED;
    }


    private void RequestPermissions() {

        // The array order here fixes the indexes read in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(UshtrimeMeFjaleActivity.this, new
                String[]{RECORD_AUDIO, WRITE_EXTERNAL_STORAGE}, REQUEST_AUDIO_PERMISSION_CODE);
    }
}
