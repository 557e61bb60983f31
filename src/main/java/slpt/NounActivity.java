/*
 * Runs a self-paced quiz over term definitions. onCreate loads a 300-row table from
 * NounOptionActivity, and the next button and left or right flings all route into doResult, which
 * moves between rows and updates the text views, progress bar and counter. Two indexes share the
 * state: n is the furthest question reached and n2 is the one on screen, so stepping back only
 * moves n2. Typed answers are kept in column 4 and self-assessed scores in column 5 of each row,
 * and going past the last question opens a dialog.
 */
package slpt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.example.slpt.R;

public class NounActivity extends Activity implements View.OnClickListener {

	private TextView et1, et2, et3,et5;
	private Button btn1, btn4, btn5;
	private SeekBar sbar1;
	private Chronometer chrometer1;
	private int n = 0;// 定义做题序号
	/**
	 * Index of the question currently displayed; equals n except while browsing back with
	 * doResult(0).
	 */
	private int n2 = 0;// 定义做题序号
	private int x = 0;
	/**
	 * Running total that grows by 2 each time doResult(1) advances to a new question.
	 */
	private int xs = 0;
	private int mn = 0;// 做题总数
	private int testn;// 已做题数
	private boolean seeprobar = false;// 看进度条标识
	private boolean et2tj = false;// 看正确答案标识
	/**
	 * Chooses the prompt column: true reads column 2, false reads column 1.
	 */
	private boolean eng;
	private String str1;
	String[][] arrbanku;
	private GestureDetector gestureDetector;

	// 左右滑动手势
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Horizontal travel of the fling: a rightward swipe goes back, a leftward swipe goes
			// forward, and zero travel changes nothing but is still reported as handled.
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
		setContentView(R.layout.activity_noun1);
		gestureDetector = new GestureDetector(this, onGestureListener);
		// 题库：NounOptionActivity 的名词解释表
		arrbanku = new String[300][10];
		NounOptionActivity.fillTerms(arrbanku);
		// Caps the quiz at rows 1 to 190 of the 300-row table.
		mn = 190;

		sbar1 = (SeekBar) findViewById(R.id.seekBar1);
		chrometer1 = (Chronometer) findViewById(R.id.chrometer1);
		et1 = (TextView) findViewById(R.id.et1);
		et2 = (TextView) findViewById(R.id.et2);
		et3 = (TextView) findViewById(R.id.et3);
		et5 = (TextView) findViewById(R.id.et5);
		btn1 = (Button) findViewById(R.id.btn1);
		btn4 = (Button) findViewById(R.id.btn4);
		btn5 = (Button) findViewById(R.id.btn5);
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
					et2.setVisibility(1);
					et3.setVisibility(1);
					et2tj = false;
					btn4.setText("停止评分");
				} else {
					et2.setVisibility(-1);
					et3.setVisibility(-1);
					et2tj = true;
					btn4.setText("自评估分");
				}
			}
		});
		// 记录自我评估得分
		et3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Saves the score for the row on screen (n2), so a score entered while browsing
				// back lands on that earlier row.
				arrbanku[n2][5] = et3.getText().toString();
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only touches that reach the activity itself are fed to the fling detector.
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public void onClick(View v) {
	}

	protected void onSaveInstanceState(Bundle outstate) {
		super.onSaveInstanceState(outstate);
	}

	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Only shows a notice; onSaveInstanceState keeps just the superclass state, so the
		// counters are set again by onCreate.
		if (savedInstanceState != null) {//判断状态是否改变
			Toast.makeText(this, "正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();
	    }
	}

	public void doResult(int action) {//手势对应的执行事件
		switch (action) {
		case 0:
			// 上一题
			btn1.setText("下一题＞");
			et2.setVisibility(1);
			et3.setVisibility(1);
			et2tj = false;
			btn4.setText("停止评分");
			seeprobar = false;
			// Stops at question 1, so row 0 is never shown.
			if (n2 > 1) {
				n2--;
				// Progress and the counter use n, so they keep showing the furthest question while
				// browsing back.
				sbar1.setProgress(n * 300 / mn);
				btn5.setText(testn + "/" + mn);
				if (eng == true) {
					str1 = arrbanku[n2][2];
				} else {
					str1 = arrbanku[n2][1];
				}
				// 参考答案
				String str2 = arrbanku[n2][3];
				// 答卷
				String str3 = arrbanku[n2][4];
				String str4 = arrbanku[n2][5];

				et1.setText("第" + n2 + "题\n\t  " + str1);
				et2.setText("第" + n2 + "题   参考答案\n\t  " + str2);
				et3.setText(str4);
				et5.setText("第" + n2 + "题  答卷\n\t  " + str3);
			}

			break;

		case 1:

			// Starts timing on the first advance; later calls leave it running.
			chrometer1.start();

			// 下一题
			btn1.setText("下一题＞");
			et3.setText("0");
			et2.setVisibility(-1);
			et3.setVisibility(-1);
			et2tj = true;
			btn4.setText("自评估分");
			seeprobar = false;
			String str4 = et5.getText().toString();
			// Stores the typed answer in column 4 of row n before n advances; case 0 reads it
			// back. Not while case 0 shows an earlier question, whose answer et5 then holds.
			if (n2 == n)
				arrbanku[n][4] = str4;
			et5.setText("");
			// Once n equals mn, every further advance reopens the dialog without changing n.
			if (n >= mn) {
				dialog();
			} else {
				// Advances from n, not n2, so after stepping back the next question is the one
				// after the furthest reached.
				n++;
				testn++;
				n2 = n;
				// Scales n to the bar's 0–300 range with integer division, e.g. n = 95 gives 95 *
				// 300 / 190 = 150.
				sbar1.setProgress(n * 300 / mn);
				btn5.setText(testn + "/" + mn);
				if (eng == true) {
					str1 = arrbanku[n][2];
				} else {
					str1 = arrbanku[n][1];
				}
				// 参考答案
				String str2 = arrbanku[n][3];
				// 得分
				String str3 = "2";
				x = Integer.parseInt(str3);
				xs += x;

				et1.setText("第" + n + "题\n\t  " + str1);
				et2.setText("第" + n + "题   参考答案\n\t  " + str2);
			}
			break;
		default:
			break;
		}
	}


protected void dialog() {
AlertDialog.Builder builder = new AlertDialog.Builder(NounActivity. this);
builder.setMessage("试题做完，退出页面按“退出”，否则按“关闭”");
builder.setTitle("做完试题提示");
builder.setPositiveButton("退出", new android.content.DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface dialog, int which) {
dialog.dismiss();
// Closes the quiz screen; the other button only dismisses the dialog.
NounActivity. this.finish();
}
});
builder.setNegativeButton("关闭", new android.content.DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface dialog, int which) {
dialog.dismiss();
}
});
builder.create().show();
}
}
