/*
 * Shows one alphabet entry, picked by the intent's "alphabetId", with its label, glyph text and
 * picture, and plays its sound names through Helper.playAudio when the glyph or picture is tapped.
 * Once RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are both granted, the record button captures five
 * seconds of microphone audio into one fixed file. The play button replays that file. An info
 * dialog opens from an icon and also appears by itself on the first visit. Leaving through
 * onBackPressed deletes the recording file.
 */
package ixmedex.com.learnarabicactivities.alfabeti;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.model.shkronjat.Alphabet;
import ixmedex.com.model.shkronjat.Welcome;

import com.tapadoo.alerter.Alerter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class ShkronjaXhimActivity extends AppCompatActivity {

    int id = 0;
    /**
     * Sound name for the picture. getNextLetter sets it, and it is played when img_bottom is
     * tapped.
     */
    private String nameOfMp3Figura;
    /**
     * Sound name for the glyph. getNextLetter sets it, and it is played when the Arabic text view
     * is tapped.
     */
    private String nameOfMp3;
    private TextView toolbarTxt, txtShkronjaShqip, txtShkronjaArabisht;

    private ImageButton imgMenu;
    private ImageView ic_information, playbtn, startbtn, img_bottom, ic_next;

    private Alphabet alphabet;
    /**
     * Absolute path of the single recording file, set in onCreate. The record, play and delete
     * steps all share it, so each new recording overwrites the last one.
     */
    private String mFileName = null;

    /**
     * Non-null only while a recording runs. The record listener checks it to refuse overlapping
     * recordings, and the delayed stop clears it.
     */
    private MediaRecorder mRecorder;
    /**
     * Holds the latest player. Each play tap replaces it, and each player releases itself when its
     * sound completes.
     */
    private MediaPlayer mPlayer;
    /**
     * Shared by RequestPermissions and onRequestPermissionsResult, so the callback can tell this
     * request apart from others.
     */
    public static final int REQUEST_AUDIO_PERMISSION_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ushtrimeze);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        toolbarTxt = findViewById(R.id.toolbar_text_view);
        ic_information = findViewById(R.id.ic_information);
        txtShkronjaShqip = findViewById(R.id.txt_shkronja_shqip);
        txtShkronjaArabisht = findViewById(R.id.txt_shkronja_arabisht);
        imgMenu = findViewById(R.id.toolbar_menu_button);
        ic_next = findViewById(R.id.ic_next);
        // The next arrow is hidden, so this screen shows only the entry passed in.
        ic_next.setVisibility(View.GONE);

        //Dialog information
        ic_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialogButtonClicked();
            }
        });


        // The info dialog opens by itself only on the first visit. The flag is stored before the
        // 2-second delay fires, so leaving early still counts as shown, and a screen left by then
        // shows no dialog.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("infoPreference", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();

        if (!pref.getBoolean("isShowed", false)) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!isFinishing()) {
                        showAlertDialogButtonClicked();
                    }
                }
            }, 2000);
            editor.putBoolean("isShowed", true);
            editor.commit();
        }

        startbtn = findViewById(R.id.ic_register);
        playbtn = findViewById(R.id.ic_play);

        // The file sits at the root of shared external storage, which is why
        // WRITE_EXTERNAL_STORAGE is checked along with RECORD_AUDIO.
        mFileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        mFileName += "/AudioRecording.3gp";

        startbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either permission is missing, the tap only requests them and records nothing.
                // The user must tap again after granting.
                if(CheckPermissions()) {
                    // A tap while a recording runs is ignored: that recording's timer stops it.
                    if (mRecorder != null) {
                        return;
                    }
                    mRecorder = new MediaRecorder();
                    // MediaRecorder needs this order: audio source, then output format, then
                    // encoder and output file, then prepare and start. Setting them out of order
                    // throws IllegalStateException.
                    mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    mRecorder.setOutputFile(mFileName);

                    try {
                        mRecorder.prepare();
                    } catch (IOException e) {
                        // Releasing the recorder and clearing the field after a failed prepare
                        // lets the next tap try again instead of hitting the null check.
                        mRecorder.release();
                        mRecorder = null;
                        return;
                    }

                    mRecorder.start();
                    Alerter.create(ShkronjaXhimActivity.this)
                            .setTitle("Audio")
                            .setText(R.string.incizimi_filloi)
                            .setBackgroundColorRes(R.color.colorBrown)
                            .setDuration(1000)
                            .show();
                    // Stops the recording 5000 ms after start. The Handler runs the stop on the
                    // thread that created it, here the main thread. Setting mRecorder to null
                    // afterwards is what lets the next tap record again.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mRecorder.stop();
                            mRecorder.release();
                            mRecorder = null;
                            Alerter.create(ShkronjaXhimActivity.this)
                                    .setTitle("Success")
                                    .setText(R.string.incizimi_perfundoi_pas_pese_sekondave)
                                    .setBackgroundColorRes(R.color.colorBrown)
                                    .setDuration(1000)
                                    .show();
                        }
                    }, 5000);
                }
                else {
                    RequestPermissions();
                }
            }
        });

        playbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new MediaPlayer is created on each tap and plays whatever mFileName currently
                // holds. It is released when the sound ends, or when nothing can be played.
                mPlayer = new MediaPlayer();
                try {
                    mPlayer.setDataSource(mFileName);
                    mPlayer.prepare();
                    // The method reference passes the finished player itself to release, so the
                    // mPlayer field is not touched.
                    mPlayer.setOnCompletionListener(MediaPlayer::release);
                    mPlayer.start();
                    Alerter.create(ShkronjaXhimActivity.this)
                            .setTitle("Audio")
                            .setText(R.string.audio_u_leshia)
                            .setBackgroundColorRes(R.color.colorBrown)
                            .setDuration(5000)
                            .show();
                } catch (IOException e) {
                    // If setDataSource or prepare fails, for example before any file was recorded,
                    // the player is released and no message is shown.
                    mPlayer.release();
                }
            }
        });

        imgMenu.setImageResource(R.drawable.ic_back);
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The value is used directly as an index into welcome.getAlphabet(), and -1 is the
        // fallback when the extra is absent.
        int alphabetId = getIntent().getIntExtra("alphabetId", -1);
        Welcome welcome = Helper.getAlphabetFromJson(getApplicationContext());
        alphabet = welcome.getAlphabet().get(alphabetId);
        toolbarTxt.setText(getString(R.string.txt_shkronja) + " " + alphabet.getShkronja());

        img_bottom = findViewById(R.id.img_bottom);
        img_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is filled by the getNextLetter call further down in onCreate, which
                // finishes before any tap can be handled. An empty name plays nothing.
                if (!nameOfMp3Figura.isEmpty()) {
                    Helper.playAudio(ShkronjaXhimActivity.this, nameOfMp3Figura);
                }
            }
        });
        // Reads the picture named by getPhoto() from the "/assets/" path through the class loader.
        try (InputStream fis = this.getClass().getResourceAsStream("/assets/" + alphabet.getPhoto() + ".png")) {
            // Drawable.createFromStream decodes the PNG, and try-with-resources closes the stream.
            // The only checked exception comes from that close, and it is ignored.
            img_bottom.setImageDrawable(Drawable.createFromStream(fis, ""));
        } catch (IOException e) {
        }


        // Must come after alphabet is assigned, because every value it sets is read from that
        // entry.
        getNextLetter(0);


        Log.d("heloDev","-------------ID: " + alphabetId);


        //CLICK TO PLAY SOUND
        if (alphabetId !=28) {
            txtShkronjaArabisht.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!nameOfMp3.isEmpty()) {
                        Helper.playAudio(ShkronjaXhimActivity.this, nameOfMp3);
                    }
                }
            });
        }

        // Called after getNextLetter has set this view's text.
        Helper.cleanWhiteSpace(txtShkronjaArabisht);

    }


    /**
     * Builds a new dialog from the info layout on each call, with no built-in buttons; the close
     * image inside the layout dismisses it. Both the info icon and the first-visit timer call it.
     */
    public void showAlertDialogButtonClicked() {

        // Create the object of AlertDialog Builder class
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_informacion_shtese, null);
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        dialog.show();
        ImageView img_close = view.findViewById(R.id.img_close);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Copies the label, glyph text and both sound names from alphabet into views and fields. The
     * click listeners read nameOfMp3 and nameOfMp3Figura later, so this must run after alphabet is
     * set and before they fire.
     */
    public void getNextLetter(int index) {


        txtShkronjaShqip.setText(alphabet.getShkronja_label());
        txtShkronjaArabisht.setText(alphabet.getEmptyPhoto());
        nameOfMp3 = alphabet.getShkronja_sound();
        Log.d("DevLog", "ShkronjaSound:" + nameOfMp3);
        nameOfMp3Figura = alphabet.getFigura_sound();

    }

    /**
     * File.delete returns false without throwing when no file exists, so this does nothing if
     * nothing was recorded.
     */
    protected void stopAndDelete() {

        File file = new File(mFileName);
        file.delete();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        // Deleting on the way out means a recording does not outlast this screen when it is left
        // by back.
        stopAndDelete();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_AUDIO_PERMISSION_CODE:
                // grantResults follows the order of the request array: index 0 is RECORD_AUDIO and
                // index 1 is WRITE_EXTERNAL_STORAGE. An empty array, as when the request is
                // cancelled, shows no toast.
                if (grantResults.length > 0) {
                    boolean permissionToRecord = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean permissionToStore = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // Only reports the outcome. Recording still waits for the next tap on the
                    // record button.
                    if (permissionToRecord && permissionToStore) {
                        Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Returns true only when both permissions are granted. If either is missing, the record button
     * requests them instead of recording.
     */
    public boolean CheckPermissions() {

        // this method is used to check permission
        int storageResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                WRITE_EXTERNAL_STORAGE);
        int recordResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                RECORD_AUDIO);
        return storageResult == PackageManager.PERMISSION_GRANTED &&
                recordResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The array order sets the grantResults indices read in onRequestPermissionsResult, so the two
     * must change together.
     */
    private void RequestPermissions() {
        // this method is used to request the
        // permission for audio recording and storage.
        ActivityCompat.requestPermissions(this, new String[]{RECORD_AUDIO, WRITE_EXTERNAL_STORAGE}, REQUEST_AUDIO_PERMISSION_CODE);
    }



}
