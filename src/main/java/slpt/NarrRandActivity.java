/*
 * Runs a randomized practice session over a question bank. onCreate loads rows into arrbankn. The
 * next button or a leftward fling calls doResult(1) to draw a random row, and a rightward fling
 * calls doResult(0) to step back. arrRand records the bank row shown at each position 1..n, where
 * n is the furthest position reached and n2 is the one on screen. Each draw or step back first
 * stores the typed answer into column 4 of the current row.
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

public class NarrRandActivity extends Activity implements View.OnClickListener{

	private Button btn1,btn4,btn5;
	private SeekBar sbar1;
	private TextView et1,et2,et3,et5;
	private Chronometer chrometer1;
	private R.string str2;
	private GestureDetector gestureDetector;
	private boolean et2tj=false;
	private boolean seeprobar=false;

	private int xs=0;
	private int x=0;

	private int n2;
	private int n;
	private int mn;
	private int rn2;
	private int rn;
	private int testn=0;

	int[] arrRand;
	String [ ][ ] arrbankn;
	// 左右滑动手势
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// A positive distance means the finger moved right, which steps back; a zero distance
			// does nothing, but the fling is still consumed.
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
		// The returned count becomes mn, the upper bound for random picks and the denominator of
		// the progress and counter displays.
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
				// The self-score goes into column 5 of the row at position n2, so it follows the
				// user when they step back.
				arrbankn[arrRand[n2]][5] = et3.getText().toString();
			}
		});
	}

@Override
public boolean onTouchEvent(MotionEvent event) {
	return gestureDetector.onTouchEvent(event);
}
public void doResult(int action){
	switch(action){
	case 0://统计分数
		btn1.setText("下一题＞");
		et2.setVisibility(1);
		et3.setVisibility(1);
		et2tj=false;

		btn4.setText("停止评分");
		seeprobar=false;
		// Position 1 is the earliest, so at n2 of 1 or 0 nothing changes.
		if(n2>1){
			if(n2==n) arrbankn[rn][4]=et5.getText().toString();
			n2--;
			rn2=arrRand[n2];
			// The bar uses n, not n2, so it keeps showing the furthest point reached; for example,
			// n=10 and mn=50 give 10*300/50=60.
			sbar1.setProgress(n*300/mn);
			btn5.setText(testn+"/"+mn);
			String tm1=arrbankn[rn2][1];
			String am1=arrbankn[rn2][2];
			String tscore=arrbankn[rn2][3];
			String mine=arrbankn[rn2][4];
			String tnote=arrbankn[rn2][5];
			et1.setText("第"+n2+"题\n\t  "+tm1+"\t(\t "+tscore+"分\t )");
			et2.setText("第"+n2+"题   参考答案"+"\n\t  "+am1);
			et3.setText(tnote);
			et5.setText("第"+n2+"题  答卷"+"\n\t  "+mine);
		}//统计上一题完
		break;
	case 1://增加一题
		chrometer1.start();
		btn1.setText("下一题＞");
		et3.setText("0");
		et2.setVisibility(-1);
		et3.setVisibility(-1);
		et2tj=true;
		//统计上一题
		btn4.setText("自评估分");
		seeprobar=false;
		String str6=et5.getText().toString();
		// This must run before rn is redrawn, so the typed answer lands on the question it belongs
		// to; after going back (n2 below n) et5 shows an earlier answer, not row rn's.
		if(n2==n) arrbankn[rn][4]=str6;
		et5.setText("");
		// Once n reaches mn, only the toast shows; with an empty bank (mn 0), this branch is
		// always taken.
		if(n<mn){
			n++;
			testn++;
			n2=n;
			int bankRowIndex=0;
			// pick a random question row, keeping it inside 1..mn
			rn=(int) (Math.random()*mn)+1;
			if(rn<=bankRowIndex){
				rn=rn+1;
			}
			if(rn>mn){
				rn=rn-1;
			}

			arrRand[n]=rn;
			sbar1.setProgress(n*300/mn);
			btn5.setText(testn+"/"+mn);
			String tm1=arrbankn[rn][1];
			String am1=arrbankn[rn][2];
			String tscore=arrbankn[rn][3];
			// Column 3 must hold an integer or parseInt throws; xs sums the points of every drawn
			// question.
			this.x=Integer.parseInt(tscore);
			xs=xs+x;
			et1.setText("第"+n+"题\n\t  "+tm1+"\t(\t "+tscore+"分\t )");
			et2.setText("第"+n+"题   参考答案"+"\n\t  "+am1);
		}else{Toast.makeText(NarrRandActivity.this, "重新选择试题", Toast.LENGTH_SHORT).show();}
		break;
	default:
		break;
	}
}
@Override
	public void onClick(View arg0) {
		
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {  
        super.onSaveInstanceState(outState);  
    }
  
	@Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {  
        super.onRestoreInstanceState(savedInstanceState);  
  
        if (savedInstanceState != null) {  
            Toast.makeText(NarrRandActivity.this, "正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();  
        }
	}

}
