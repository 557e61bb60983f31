package slpt;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

public class OptionSingChapterActivity extends Activity implements
		View.OnClickListener {
	/**
	 * Direction codes handed to doResult: RIGHT for a left-to-right swipe (positive x distance),
	 * LEFT for the reverse.
	 */
	final int RIGHT = 0;
	final int LEFT = 1;

	private RadioGroup raGuoup;
	private RadioButton rabtn1;
	private RadioButton rabtn2;
	private RadioButton rabtn3;
	private RadioButton rabtn4;
	private RadioButton rabtn5;
	private RadioButton rabtn6;

	private TextView tView_title;
	private Button btn2, btn3, btn4, btn5, btn1;
	private ImageView imageView1_singchapter;
	private SeekBar sbar1;
	private Chronometer chrometer1;
	private int rn,rn2;
	private TextView et1,et2,et3,et4;
	private GestureDetector gestureDetector;
	
	String[][] arrbank = new String[1000][9];//用于存放读进的题库
	int[] arrRand = new int[1000];// 用于存放随机题
	/**
	 * Holds at most 500 rows, the same as the default tn.
	 */
	int[][] arr = new int[500][3];//用于存放该次做出的所有错题和对应选择的答案与正确答案

	private int ei = 0;//错题序号
	private int eo = 0;//错题序号
	private int e = 0;
	private int n = 0;// 本次做题序号
	private int n1 = 0;
	private int tn = 500;//本次要做的题数
	private int mn = 500;
	private int testn = 0;
	private int n2 = 0;
	private String as = "", str8 = "正确答案";
	private double sc = 0;//分数
	private int testnmn = 0;
	private double scrate = 0;//正确率
	private boolean sebar = true;


	private boolean seeprobar = false;// 标识是否已经看了答案

	/* 记录是否已拖动进度条 */
	private boolean et2tj = true;
	private boolean fir=false;//是否是第一题
	private boolean sec=false;//是否是最后一题

	// 重写GestureDetector.SimpleOnGestureListener的onFling方法，实现手势识别逻辑
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// Only the horizontal distance picks the direction, whatever the vertical movement; a
			// fling that ends at the same x triggers neither call.
			float x = e2.getX() - e1.getX();
			float y = e2.getY() - e1.getY();

			if (x > 0) {// 手指向从左向右滑动
				doResult(RIGHT);
			} else if (x < 0) {// 手指向从右向左滑动
				doResult(LEFT);
			}
			// Returns true even when x is zero, so every fling counts as handled.
			return true;
		}
	};
}
