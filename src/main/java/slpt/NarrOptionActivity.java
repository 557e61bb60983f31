/*
 * An Android activity that walks through a question bank read from narr.txt by BankLoader.load,
 * one question at a time. Swipes and the next button both go through doResult, which updates the
 * shared position fields and refills the question, reference-answer, score and answer views. n is
 * the furthest question opened and n2 the one shown, so going back only moves n2 and going forward
 * always continues from n.
 */
package slpt;

import android.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

public class NarrOptionActivity extends Activity implements View.OnClickListener {
	private Button btn1, btn4, btn5;
	private Chronometer chrometer1;	//計時器
	private TextView et1, et2, et3, et5;
	private GestureDetector gestureDetector;	//GestureDetector
	private int rn, rn2;
	private SeekBar sbar1;
	private R.string str2;
	String[][] arrbankn;
	int[] arrRand;
	/**
	 * testn counts questions opened; xs adds up the points (column 3) of each question opened.
	 */
	private int n, testn, n2, xs, x;
	private int mn;	//題庫最大題數
	private boolean seeprobar;
	/**
	 * True means the reference answer and score views are hidden, so the next btn4 press shows
	 * them.
	 */
	private boolean et2tj;		//參考答案是否顯示

	// 左右滑动手势
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// A rightward swipe (positive distance) goes back one question, a leftward one goes
			// forward; zero distance changes nothing.
			float x = e2.getX() - e1.getX();
			if (x > 0.0F) {
				doResult(0);
			} else if (x < 0.0F) {
				doResult(1);
			}
			return true;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 取消标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(com.example.slpt.R.layout.activity_narr1);
		gestureDetector = new GestureDetector(this, onGestureListener);
		// 题库
		arrbankn = new String[300][10];
		arrRand = new int[200];
		mn = BankLoader.load(this, "narr.txt", arrbankn);

		sbar1 = (SeekBar) findViewById(com.example.slpt.R.id.seekBar1);
		chrometer1 = (Chronometer) findViewById(com.example.slpt.R.id.chrometer1);
		et1 = (TextView) findViewById(com.example.slpt.R.id.et1);
		et2 = (TextView) findViewById(com.example.slpt.R.id.et2);
		et3 = (TextView) findViewById(com.example.slpt.R.id.et3);
		et5 = (TextView) findViewById(com.example.slpt.R.id.et5);
		btn1 = (Button) findViewById(com.example.slpt.R.id.btn1);
		btn4 = (Button) findViewById(com.example.slpt.R.id.btn4);
		btn5 = (Button) findViewById(com.example.slpt.R.id.btn5);
		// 下一题
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doResult(1);
			}
		});
		// 参考答案的显隐开关
		btn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (et2tj == true) {
					et2.setVisibility(View.VISIBLE);
					et3.setVisibility(View.VISIBLE);
					et2tj = false;
					btn4.setText("停止评分");
				} else {
					et2.setVisibility(View.INVISIBLE);
					et3.setVisibility(View.INVISIBLE);
					et2tj = true;
					btn4.setText("自评估分");
				}
			}
		});
		// 记录自我评估得分
		et3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The score is stored in the row of the question currently shown, using the text
				// present at click time.
				arrbankn[arrRand[n2]][5] = et3.getText().toString();
			}
		});
	}


	@Override
	public boolean onTouchEvent(MotionEvent event)
	{

		// Every touch goes to the gesture detector so onFling can see swipes.
		return gestureDetector.onTouchEvent(event);//用手勢偵測器處理觸控事件
	}

	public void doResult(int action) {
		switch (action){
			case 0: //上一题
				btn1.setText("\u987a\u5e8f\u9009\u9898");
				et2.setVisibility(View.VISIBLE); et3.setVisibility(View.VISIBLE);
				et2tj=false;
				btn4.setText("\u505c\u6b62\u8bc4\u5206");
				seeprobar=false;
				// Question 1 is the lowest reachable; when leaving the furthest question, its
				// typed answer is saved first since nothing else stores it.
				if(n2 > 1) {
					if(n2 == n) arrbankn[rn][4] = et5.getText().toString();
					--n2;
					rn2 = arrRand[n2];
					// Progress reflects n, not n2, so going back leaves the bar at the furthest
					// point; e.g. n=30, mn=100 gives 90.
					sbar1.setProgress(n*300/mn);
					btn5.setText(Integer.toString(testn)+"/"+Integer.toString(mn));
					String strno1 = arrbankn[rn2][1];
					String strno2 = arrbankn[rn2][2];
					String strno3 = arrbankn[rn2][3];
					String strno4 = arrbankn[rn2][4];
					String strno5 = arrbankn[rn2][5];
					et1.setText("\u7b2c"+n2+"\u9898"+"\n\t  "+strno1+"\t(\t "+strno3+"\u5206\t )");
					et2.setText("\u7b2c"+n2+"\u9898"+"   "+"\u53c2\u8003\u7b54\u6848"+"\n\t  "+strno2);
					et3.setText(strno5);
					et5.setText("\u7b2c"+n2+"\u9898"+"  "+"\u7b54\u5377"+"\n\t  "+strno4);
				}
				break;
			case 1: //保存答卷并进入下一题
				chrometer1.start();btn1.setText("\u987a\u5e8f\u9009\u9898");
				et3.setText("0");
				et2.setVisibility(View.INVISIBLE);et3.setVisibility(View.INVISIBLE);
				et2tj=true;
				btn4.setText("\u81ea\u8bc4\u4f30\u5206");
				seeprobar=false;
				// Read et5 before it is cleared, and store it under rn before rn moves on; after going
				// back (n2 below n) et5 shows an earlier answer, not row rn's.
				String deb7 = et5.getText().toString();
				if(n2 == n) arrbankn[rn][4] = deb7;
				et5.setText("");
				// Once rn reaches mn there is no next question, so only the toast is shown and all
				// positions stay.
				if(rn >= mn) {
					Toast.makeText(this, "\u91cd\u65b0\u9009\u62e9\u8bd5\u9898", Toast.LENGTH_SHORT).show();
					break;
				} else {
					// Advancing always opens question n+1, and n2 jumps to it even if the user had
					// gone back.
					n++;
					++testn;
					n2 = n;
					rn = n;
					arrRand[n]=rn;
					sbar1.setProgress(n*300/mn);
					btn5.setText(Integer.toString(testn)+"/"+Integer.toString(mn));
					String strn1 = arrbankn[rn][1];
					String strn2 = arrbankn[rn][2];
					String strn3 = arrbankn[rn][3];
					// parseInt throws NumberFormatException if the points column is not an
					// integer.
					x=Integer.parseInt(strn3);xs=xs+x;
					et1.setText("\u7b2c"+n+"\u9898"+"\n\t  "+strn1+"\t(\t "+strn3+"\u5206\t )");
					et2.setText("\u7b2c"+n+"\u9898"+"   "+"\u53c2\u8003\u7b54\u6848"+"\n\t  "+strn2);
				}
				break;
			default:
				break;
		}	//switch

	}

	@Override
	protected void onSaveInstanceState(Bundle outState){
		// Nothing is added to the bundle, so the position fields are not kept across recreation.
		super.onSaveInstanceState(outState);
	}

	//恢复状态
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState){
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null)
		{
			// Only a toast is shown; no field is restored from the bundle.
			Toast.makeText(this, "\u6b63\u5904\u4e8e\u2014\u4fdd\u5b58\u548c\u6062\u590dActivity\u72b6\u6001", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View view) {
	}
}
