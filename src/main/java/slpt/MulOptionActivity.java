package slpt;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.SeekBar;
import android.widget.TextView;

// This file is one section of the activity class. It sets up the button, checkbox, text and timer
// views, the answer and score state, and the swipe gesture that triggers a result.
// Members used here and declared elsewhere in the class:
//   public void doResult(int action)
public class MulOptionActivity extends Activity implements View.OnClickListener
			{
	private TextView tView_title;
	private Chronometer chrometer1;
	private GestureDetector gestureDetector;
	private Button btn1,btn2,btn3,btn4,btn5;
	private CheckBox cheBox1,cheBox2,cheBox3,cheBox4,cheBox5;
	private SeekBar sbar1;
	private TextView et1,et2,et3,et4;
	
	private boolean sec = false;
	
	/**
	 * These are the action codes the swipe listener hands to doResult.
	 */
	final int RIGHT=0,LEFT=1;
	private int rn,rn2;
	String[][] arrbankm=new String[300][10];
	int []arrRand=new int[300];
	int[][]arr=new int[100][3];
	private int ei=0;
	private int eo=0,e=0;
	private int n=0,testn=0,n2=0,n3=0;

	private String as="",as1="",as2="",as3="",as4="",as5="",str8="\u6b63\u786e\u7b54\u6848\u9009\u9879";
	private double sc=0,testnmn=0,scrate=0;
	// remaining time for the timer bar
	private int mn = 260;
    private boolean sebar = true, seeprobar = false;
    private boolean et2tj = true, reti=true, fir=false;
		
 
	// horizontal swipe: right gives RIGHT, left gives LEFT
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener()
	{
		
    @Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
    	
		// Only the horizontal distance from the down point to the up point picks the direction;
		// vertical movement and fling speed are not checked.
		float x = e2.getX() - e1.getX();
		float y=e2.getY()-e1.getY();
		
		// A fling that ends at the same x as it started calls neither branch.
		if (x > 0) { 
			doResult(RIGHT); 
		} else if (x < 0) { 
			doResult(LEFT); 
		}
		
			// The fling is reported as handled in every case, even when no result was triggered.
			return true;
	
	}

	};

			}
