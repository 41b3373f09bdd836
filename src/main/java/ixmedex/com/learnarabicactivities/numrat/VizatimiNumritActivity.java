/*
 * Shows the Arabic glyph of one number at a time and lets the user trace over it with a finger.
 * The number list comes from Helper.getNumbersFromJson. The next and back buttons move the index
 * `id` through that list and update the "position/total" counter. Every next, back or clear press
 * swaps in a fresh DrawingView, which wipes the strokes. The inner view keeps finished strokes in
 * an offscreen bitmap and draws the stroke in progress, plus a cursor circle, on top of it. All
 * DrawingView instances share the activity's mPaint.
 */
package ixmedex.com.learnarabicactivities.numrat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.model.numrat.Numrat;
import ixmedex.com.model.numrat.Welcome;

public class VizatimiNumritActivity extends AppCompatActivity {

    private TextView txtShkronjaArabisht, txt_number_order, toolbarTxt;
    private ImageView img_mbrapa, img_perfundo, ic_next, ic_back;
    private DrawingView dv;
    private Paint mPaint;
    /**
     * Count of loaded numbers kept as a string so it can go straight into the counter text; the
     * click handlers parse it back to an int each time.
     */
    private String sizeOfQuestion;

    /**
     * Index of the shown number. Pressing next can push it up to the list size and pressing back
     * can take it down to -1, both one step past the ends; getNumri ignores those values, so the
     * last shown glyph stays on screen.
     */
    private int id = 0;

    private Welcome welcome;
    private ViewGroup mainView;
    private Numrat numrat;
    private ImageButton imgMenu;



    @Override @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ushtrimevizatimnumri);
        overridePendingTransition(R.anim.enter, R.anim.exit);

        //Jemi duke ju referuar TextVieuve
        toolbarTxt = findViewById(R.id.toolbar_text_view);
        txtShkronjaArabisht = findViewById(R.id.txt_shkronja_arabisht);
        img_mbrapa = findViewById(R.id.img_mbrapa);
        img_perfundo = findViewById(R.id.img_perfundo);
        txt_number_order = findViewById(R.id.ic_number_order);
        ic_next = findViewById(R.id.ic_next);
        ic_back = findViewById(R.id.ic_back);

        toolbarTxt.setText(getString(R.string.txt_vizatimi_numrit));

        //Shtypet e toolbars
        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setImageResource(R.drawable.ic_back);

        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //ne kete klase ne baze te helper metodes duam me ja ngarku objektin Welcome e cila permban
        //informatat e numrave
        welcome = Helper.getNumbersFromJson(getApplicationContext());
        // Shows the first entry before the counter is set to "1/size".
        getNumri(0);
        sizeOfQuestion = String.valueOf(welcome.getNumrat().size());

        txt_number_order.setText("1/"+sizeOfQuestion);

        dv = new DrawingView(this);
        // This local shadows the mainView field, and it is the instance the click listeners
        // capture.
        final ViewGroup mainView = findViewById(R.id.dlc);
        mainView.addView(dv);
        // mPaint is built after the first DrawingView is added but before it draws, since onDraw
        // only runs after onCreate returns.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(getColor(R.color.colorGreen));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(12);

        img_perfundo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the old view drops its bitmap along with every committed stroke; the
                // new view gets its own bitmap when onSizeChanged fires.
                mainView.removeView(dv);
                dv = new DrawingView(getApplicationContext());
                mainView.addView(dv);
            }
        });

        img_mbrapa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ic_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 11 numbers, going from id 9 to 10 shows "11/11". Going from 10 to 11 leaves
                // the glyph unchanged and still shows "11/11". At 11 the guard stops any further
                // increment.
                if (id < Integer.parseInt(sizeOfQuestion)) {
                    id++;
                    getNumri(id);

                    if (id >= Integer.parseInt(sizeOfQuestion)) {
                        txt_number_order.setText(sizeOfQuestion + "/" + sizeOfQuestion);
                    } else {
                        txt_number_order.setText((id + 1) + "/" + sizeOfQuestion);
                    }
                }

                // The drawing is cleared on every press, even when the index did not move.
                mainView.removeView(dv);
                dv = new DrawingView(getApplicationContext());
                mainView.addView(dv);
            }
        });

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going from id 0 to -1 keeps the glyph and shows "1/size". At -1 the guard stops
                // any further decrement, and the next press of next returns to index 0.
                if (id >= 0) {
                    id--;
                    getNumri(id);

                    if(id == 0 || id == -1) {
                        txt_number_order.setText("1" + "/" + sizeOfQuestion);
                    }else {
                        txt_number_order.setText((id + 1) + "/" + sizeOfQuestion);
                    }
                }

                mainView.removeView(dv);
                dv = new DrawingView(getApplicationContext());
                mainView.addView(dv);
            }
        });
    }

    /**
     * Only indexes 0 to 10 are shown, whatever the list size; any other index leaves the previous
     * glyph and numrat in place.
     */
    public void getNumri(int id){
        if(id < 11 && id >=0) {
            numrat = welcome.getNumrat().get(id);
            txtShkronjaArabisht.setText(numrat.getIkona());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is set after super.onBackPressed so it applies to the closing animation.
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
    }

    /**
     * Freehand canvas. A touch-down starts a path, moves extend it with smoothed curves, and a
     * touch-up burns the path into mBitmap.
     */
    public class DrawingView extends View {
        public int width;
        public  int height;
        private Bitmap mBitmap;
        private Canvas mCanvas;
        private Path mPath;
        private Paint mBitmapPaint, circlePaint;
        Context context;
        private Path circlePath;

        public DrawingView(Context c) {
            super(c);
            context = c;
            mPath = new Path();
            mBitmapPaint = new Paint(Paint.DITHER_FLAG);
            circlePaint = new Paint();
            circlePath = new Path();
            circlePaint.setAntiAlias(true);
            circlePaint.setColor(Color.BLUE);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setStrokeJoin(Paint.Join.MITER);
            circlePaint.setStrokeWidth(4f);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The bitmap is recreated at the view's size on every size change, so strokes drawn
            // before a resize are discarded.
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            mCanvas = new Canvas(mBitmap);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Order matters: committed strokes go first, then the live path, then the cursor
            // circle on top.
            canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
            canvas.drawPath(mPath, mPaint);
            canvas.drawPath(circlePath, circlePaint);
        }

        private float mX, mY;
        /**
         * A move smaller than 4 pixels on both axes is ignored, which limits the number of curve
         * segments added.
         */
        private static final float TOUCH_TOLERANCE = 4;

        private void touch_start(float x, float y) {
            mPath.reset();
            mPath.moveTo(x, y);
            mX = x;
            mY = y;
        }

        private void touch_move(float x, float y) {
            float dx = Math.abs(x - mX);
            float dy = Math.abs(y - mY);
            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                // The curve ends at the midpoint between the last point and the new one, which
                // smooths the line. For example, a last point of (10,10) and a new point of
                // (20,14) give control (10,10) and end (15,12).
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                mX = x;
                mY = y;
                circlePath.reset();
                // A circle of radius 30 is drawn around the latest point as a cursor.
                circlePath.addCircle(mX, mY, 30, Path.Direction.CW);
            }
        }

        private void touch_up() {
            // Closes the gap to the last point, commits the path to the bitmap, and then resets it
            // so it is not drawn a second time as a live path.
            mPath.lineTo(mX, mY);
            circlePath.reset();
            mCanvas.drawPath(mPath, mPaint);
            mPath.reset();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touch_start(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touch_move(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    touch_up();
                    invalidate();
                    break;
            }
            // Returning true on ACTION_DOWN is what makes the view receive the MOVE and UP events
            // that follow.
            return true;
        }
    }
}
