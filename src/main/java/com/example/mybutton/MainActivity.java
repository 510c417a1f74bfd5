/*
 * Shows a layout whose button, when clicked, puts a fixed name in the text view and shows a short
 * toast, while a long vertical swipe ends the app. Touch events pass from onTouchEvent to a
 * GestureDetectorCompat, which calls the inner listener. onDown marks a new gesture, and onScroll
 * adds up scroll distances, exiting once the vertical total passes a third of the screen height.
 * The screen size is read once in onCreate and used by the listener through the outer fields.
 */
package com.example.mybutton;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;

public class MainActivity extends AppCompatActivity {

    Button button;
    TextView myTextView;

    private GestureDetectorCompat mDetector;
    private int mScreenWidth;
    private int mScreenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        View.inflate( this, R.layout.activity_main, null );
        button = findViewById(R.id.button);
        myTextView = findViewById(R.id.textView);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myTextView.setText("Dana Whitfield");
                Toast.makeText(MainActivity.this,"by Dana Whitfield", Toast.LENGTH_SHORT).show();
            }
        });

        mDetector = new GestureDetectorCompat(this,new MyGestureListener());


    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Events the detector reports as handled stop here, and the rest go to the default
        // activity handling.
        if (mDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    class MyGestureListener extends  GestureDetector.SimpleOnGestureListener {
        private static final String DEBUG_TAG = "Gestures";

        /**
         * Set by each down event so that the next scroll starts the totals from zero.
         */
        private boolean restart = false;
        private float mDownX, mDownY;
        private float dX = 0, dY = 0;


        @Override
        public boolean onDown(MotionEvent event) {

            mDownX = Math.abs(event.getRawX());
            mDownY = Math.abs(event.getRawY());

            Log.d(DEBUG_TAG,"onDown at x:" + mDownX + ", y:" + mDownY);
            Log.d(DEBUG_TAG,"size of screen: " + mScreenHeight + " third of screen: " + (mScreenHeight/3.0));

            if (restart == false){
                restart = true;
            }

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {

            // The first scroll after a down resets both totals and skips that event's distance,
            // and a horizontal total of 100 or more resets them again. With a height of 1920 the
            // limit is 640, so vertical scrolling that adds up to 640 exits.
            if (restart || dX >= 100) {
                dX = 0;
                dY = 0;
                restart = false;

            } else {
                dX += Math.abs(distanceX);
                // Kept signed, unlike dX, so scrolling back and forth cancels out.
                dY += distanceY;
            }

            // a vertical scroll over a third of the screen height exits the app
            if (dY >= (mScreenHeight/3.0) || dY <= -(mScreenHeight/3.0)) {
                System.exit(0);
            }

            Log.d(DEBUG_TAG,"onScroll Y: " + dY + " X: " + dX);
            return true;
        }
    }

}
