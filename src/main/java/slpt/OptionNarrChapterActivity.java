/*
 * Runs a sequential question-and-answer drill over a bank loaded from narr.txt, where each row
 * holds question text in column 1, reference answer in 2, points in 3, typed answer in 4 and
 * self-score in 5. The chapter dialog narrows the range to two rows per chapter by setting n1, tn
 * and mn. The next button and left swipes call doResult(1) to advance, and right swipes call
 * doResult(0) to step back. arrRand records which bank row was shown at each step, so stepping
 * back and self-scoring can find that row again.
 */
package slpt;

import android.R;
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

public class OptionNarrChapterActivity extends Activity
implements View.OnClickListener {
	private TextView et1,et2,et3,et5;
	private Button btn1,btn4,btn5;
	private SeekBar sbar1;
	private GestureDetector gestureDetector;

	String[][] arrbankn;
	int[] arrRand;
	/**
	 * n1 is the row offset and mn the end of the range, tn the count shown in the progress label,
	 * testn the newest step, n2 the step being viewed, rn and rn2 the rows for those steps, and xs
	 * the running point total.
	 */
	private int tn,
	    xs,x,n,n1,n2,rn2,rn,mn,testn;
	private boolean seeprobar,et2tj;
	private Chronometer chrometer1;
	private R.string str2;

	// 左右滑动手势
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			float x = e2.getX() - e1.getX();
			// A right swipe (positive distance) steps back and a left swipe advances; zero
			// distance does neither but still consumes the fling.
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
		// The loader's return becomes both mn and tn, so with no chapter chosen n1 stays 0 and the
		// drill runs through rows 1 to mn.
		mn = BankLoader.load(this, "narr.txt", arrbankn);
		tn = mn;

		sbar1 = (SeekBar) findViewById(com.example.slpt.R.id.seekBar1);
		chrometer1 = (Chronometer) findViewById(com.example.slpt.R.id.chrometer1);
		et1 = (TextView) findViewById(com.example.slpt.R.id.et1);
		et2 = (TextView) findViewById(com.example.slpt.R.id.et2);
		et3 = (TextView) findViewById(com.example.slpt.R.id.et3);
		et5 = (TextView) findViewById(com.example.slpt.R.id.et5);
		btn1 = (Button) findViewById(com.example.slpt.R.id.btn1);
		btn4 = (Button) findViewById(com.example.slpt.R.id.btn4);
		btn5 = (Button) findViewById(com.example.slpt.R.id.btn5);
		// 选择章节
		findViewById(com.example.slpt.R.id.imageView1_title).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(OptionNarrChapterActivity.this)
						.setTitle("问答题")
						.setIcon(android.R.drawable.ic_dialog_info)
						.setSingleChoiceItems(
								new String[] {
										"第一章  绪论                2题    ",
										"第二章  细胞                2题    ",
										"第三章  血液                2题    ",
										"第四章  循环                2题    ",
										"第五章  呼吸                2题    ",
										"第六章  消化与吸收    2题    ",
										"第七章  能代与体温    2题    ",
										"第八章  排泄                2题    ",
										"第九章  感官                2题    ",
										"第十章  神经                2题    ",
										"第11章 内 分泌           2题    ",
										"第12章  生殖                2题    " }, 0,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// 每章2题
										n1 = which * 2;
										tn = 2;
										mn = n1 + tn;
									}
								}).setNegativeButton("关    闭", null).show();
			}
		});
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
				// et2tj true means the reference answer and score field are hidden, so this press
				// reveals them.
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
				// The score is written to column 5 of the row shown at step n2, looked up through
				// arrRand, so it also works on revisited questions.
				arrbankn[arrRand[n2]][5] = et3.getText().toString();
			}
		});
	}

	
	@Override
	public void onClick(View v) {
	}
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Only touches not consumed by child views reach the gesture detector.
		return gestureDetector.onTouchEvent(event);
	}
	public void doResult(int action){
		switch(action)
		{
		case 0:
			// 答案可见，可以评分，因为，刚刚设置过答案
			btn1.setText("顺序选题");
			et2.setVisibility(1);
			et3.setVisibility(1); 
			et2tj=false;
			btn4.setText("停止评分");
			seeprobar=false;

			// Steps start at 1, so stepping back stops at step 1; when leaving the newest step,
			// its typed answer is saved first so it is not lost.
			if(n2>1)
			{
				if(n2==testn) arrbankn[rn][4]=et5.getText().toString();
				n2=n2-1;
				rn2=arrRand[n2];
				// Progress and counter use n and testn, the newest step, so they stay unchanged
				// while browsing back.
				sbar1.setProgress(n*300/tn);
				btn5.setText(testn+"/"+tn);
				String s1= arrbankn[rn2][1];
				String s2= arrbankn[rn2][2];
				String s3= arrbankn[rn2][3];
				String s4= arrbankn[rn2][4];
				String s5= arrbankn[rn2][5];
				et1.setText("第"+n2+"题\n\t  "+s1+"\t(\t "+s3+"分\t )");
				et2.setText("第"+n2+"题   参考答案"+"\n\t  "+s2);
				et3.setText(s5);
				et5.setText("第"+n2+"题  答卷\n\t  "+s4);
				}
		
			break;
		case 1:
			// 评分后，要下一题，可以开始答选择卷了
			chrometer1.start();
			btn1.setText("顺序选题");
		    et3.setText("0");
			
			et2.setVisibility(-1);
			et3.setVisibility(-1); 
			et2tj=true;
			btn4.setText("自评估分");
			seeprobar=false;
			String s4= et5.getText().toString();
			// Stores the typed answer in column 4 of the current row before the field is cleared;
			// reversing these lines would lose the answer. After going back (n2 below testn) et5
			// shows an earlier answer, not row rn's.
			if(n2==testn) arrbankn[rn][4]=s4;
			et5.setText("");
			// Checked before incrementing, so n equal to mn means the last row of the range is
			// already shown.
			if(n>=mn){
				Toast.makeText(this, "试题做完，请看成绩！", Toast.LENGTH_SHORT).show();
				break;
			}
			
			testn=testn+1;
			n=n1+testn;
			n2=testn;
			rn=n;
			// arrRand is indexed by testn and has 200 entries, which allows at most 199 advances.
			arrRand[testn]=rn;
			sbar1.setProgress(n*300/tn);
			btn5.setText(testn+"/"+tn);
			String s1= arrbankn[rn][1];
			String s2= arrbankn[rn][2];
			String s3= arrbankn[rn][3];
			// Column 3 must hold an integer; a non-numeric value makes parseInt throw
			// NumberFormatException.
			x=Integer.parseInt(s3);
			xs=xs+x;	
			et1.setText("第"+testn+"题\n\t  "+s1+"\t(\t "+s3+"分\t )");
			et2.setText("第"+testn+"题   参考答案"+"\n\t  "+s2);
	
		break;
		}
	}


	//保存状态
		@Override    
		protected void onSaveInstanceState(Bundle outState) {   
			// Nothing is added to the bundle beyond what the superclass saves.
			super.onSaveInstanceState(outState);    
		} 
		//恢复状态
		@Override    
		protected void onRestoreInstanceState(Bundle savedInstanceState) {   
			super.onRestoreInstanceState(savedInstanceState);    
			if (savedInstanceState != null) {    
				Toast.makeText(this, "正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();
			}
		}


}
