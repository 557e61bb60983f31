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

public class StageTestActivity1 extends Activity implements View.OnClickListener {
	
	private TextView et1, et2, et3, et4;
	private CheckBox cheBox1, cheBox2, cheBox3, cheBox4, cheBox5;
	private Button btn1, btn2, btn3, btn4, btn5;
	private Chronometer chrometer1;
	private SeekBar sbar1;
	private int rn, rn2, str19;
	private String str18;
	private int mYear, mMonth, mDay, mHour, mMinute;
	private boolean seeprobar;
	private String strscrate;
	private TextView textView1_stagetest;
	
	final int RIGHT = 0;
	final int LEFT = 1;
	
	private GestureDetector gestureDetector;
	
	String[][] arrbankm = new String[800][12];
	String[] cardstr = new String[800];
	int[] arrRand = new int[800];
	int[][] arr = new int[800][3];
	private int n = 0, testn = 0, n2 = 0;
	private String as = "", as1 = "", as2 = "", as3 = "", as4 = "",
			as5 = "";
	private String str8 = "正确答案选项";
	private double sc = 0;
	private int testnmn = 0;
	private int h1 = 0, h2 = 0, h0 = 0, mi1 = 0, mi2 = 0, mi0 = 0, mn = 420,
			timlimit = 100;
	private double scrate = 0;
	private boolean sebar = true;
	
	// A horizontal fling to the right reports RIGHT, to the left reports LEFT.
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			float pago = e2.getX() - e1.getX();
			float dy = e2.getY() - e1.getY();
			// Only the sign of the horizontal distance decides. Speed and vertical travel are
			// ignored, so a mostly vertical fling with a slight sideways drift still reports a
			// direction.
			if (pago > 0) {
				
				doResult(RIGHT);
				
			} else if (pago < 0) {
				
				doResult(LEFT);
				
			}
			// Returns true even when the horizontal distance is zero, so such a fling is consumed
			// without reporting either direction.
			return true;
		}
	};
	
}
