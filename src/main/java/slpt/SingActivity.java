/*
 * Runs a single-choice quiz: onCreate loads up to 1000 question rows from single.txt into arrbank
 * and wires the widgets, and every way of moving between questions then goes through doResult.
 * Each row holds the question in column 1, options A to E in columns 2 to 6, an explanation in
 * column 7 and the answer key in column 8. Row 0 is never shown because n is incremented before it
 * is used. The radio group keeps the chosen letter in as, and doResult scores that letter against
 * str8 before moving on. Wrong question numbers are pushed onto arr, so the redo button can bring
 * them back, newest first.
 */
package slpt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.slpt.R;

import java.text.DecimalFormat;

public class SingActivity extends Activity implements View.OnClickListener{

	String  arrbank[][];
	/**
	 * Row count reported by BankLoader; n climbs from 0 up to this value and then stops.
	 */
	private int mn;
	private int n;
	/**
	 * Top of the wrong-answer stack in arr; it is incremented before each push, so arr[0] stays
	 * unused and 0 means the stack is empty.
	 */
	private int ei;
	/**
	 * Number of questions answered correctly, divided by testn to get scrate.
	 */
	private double sc;
	private Button btn1,btn3,btn5;
	private RadioButton rabtn1,rabtn2,rabtn3,rabtn4,rabtn5,rabtn6;
	private TextView et1,et2,et3,et4;
	private GestureDetector gestureDetector;
	private String as;
	/**
	 * Answer key of the question on screen; it starts as a non-letter placeholder, so the first
	 * press of next, made before any question is shown, cannot score.
	 */
	private String str8;
	private Chronometer chrometer1;
	private double scrate;//正确率
	private SeekBar sbar1;
	/**
	 * These values double as the case labels of doResult, so a right swipe goes back a question
	 * and a left swipe goes forward.
	 */
	final int RIGHT = 0;
	final int LEFT = 1;

	// 重写GestureDetector.SimpleOnGestureListener的onFling方法，实现手势识别逻辑
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			// Only the horizontal distance decides the direction; a purely vertical fling changes
			// nothing but is still consumed.
			float x = e2.getX() - e1.getX();

			if (x > 0) {// 手指向从左向右滑动
				doResult(RIGHT);
			} else if (x < 0) {// 手指向从右向左滑动
				doResult(LEFT);
			}
			return true;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_single1);
		gestureDetector = new GestureDetector(this, onGestureListener);
		// Fixed capacities: the bank holds at most 1000 rows, and the wrong-answer stack holds at
		// most 499 entries because slot 0 is skipped.
		arrbank = new String[1000][9];
		arr = new int[500];
		// 读入单选题库
		mn = BankLoader.load(this, "single.txt", arrbank);
		as = "";
		str8 = "正确答案";
		sbar1 = (SeekBar) findViewById(R.id.seekBar1);
		chrometer1 = (Chronometer) findViewById(R.id.chrometer1);
		et1 = (TextView) findViewById(R.id.et1);
		et2 = (TextView) findViewById(R.id.et2);
		et3 = (TextView) findViewById(R.id.et3);
		et4 = (TextView) findViewById(R.id.et4);
		btn1 = (Button) findViewById(R.id.btn1);
		btn3 = (Button) findViewById(R.id.btn3);
		btn5 = (Button) findViewById(R.id.btn5);
		rabtn1 = (RadioButton) findViewById(R.id.radio1);
		rabtn2 = (RadioButton) findViewById(R.id.radio2);
		rabtn3 = (RadioButton) findViewById(R.id.radio3);
		rabtn4 = (RadioButton) findViewById(R.id.radio4);
		rabtn5 = (RadioButton) findViewById(R.id.radio5);
		rabtn6 = (RadioButton) findViewById(R.id.radio6);
		// 选项A～E，radio6为未选
		RadioGroup raGuoup = (RadioGroup) findViewById(R.id.raGuoup);
		raGuoup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Checking radio6 from code lands in the final else and empties as, which is how
				// each question change clears the previous pick.
				if (checkedId == R.id.radio1) as = "A";
				else if (checkedId == R.id.radio2) as = "B";
				else if (checkedId == R.id.radio3) as = "C";
				else if (checkedId == R.id.radio4) as = "D";
				else if (checkedId == R.id.radio5) as = "E";
				else as = "";
			}
		});
		// 放大题目
		et1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SingActivity.this, MagniActivity.class);
				intent.putExtra("data", et1.getText().toString());
				startActivity(intent);
			}
		});
		// 下一题
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doResult(1);
			}
		});
		// 重做错题：从最后记下的错题起逐题再做
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows the most recent wrong question, resets the selection and sets str8, so the
				// next answer check uses this question's key; n is left alone, so the normal order
				// resumes afterwards.
				if (ei > 0) {
					int en = arr[ei];
					ei--;
					rabtn6.setChecked(true);
					str8 = arrbank[en][8];//正确答案
					et1.setText("第" + en + "题\n\t  " + arrbank[en][1] + "\t(\t   )");
					et2.setText("第" + en + "题\n答  案：" + str8 + "\n\t  " + arrbank[en][7]);
					et3.setText(str8);
					rabtn1.setText("A. " + arrbank[en][2]);
					rabtn2.setText("B. " + arrbank[en][3]);
					rabtn3.setText("C. " + arrbank[en][4]);
					rabtn4.setText("D. " + arrbank[en][5]);
					rabtn5.setText("E. " + arrbank[en][6]);
				}
			}
		});
	}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view consumes arrive here and are fed to the detector, so flings
        // over empty space change questions.
        return this.gestureDetector.onTouchEvent(event);
    }
    
	public void  doResult(int action){
		switch(action){
		case 1:				
			chrometer1.start();
			String info;	
			//算对算错开始
			if(as.equals(str8) && as!="") {
				sc=sc+1;
				double allscore=sc;
				// The rate is correct answers over questions shown: sc=3 and testn=4 give 75,
				// printed as 75%, while 2 of 3 prints 66.67%.
				scrate=(allscore*100)/testn;
				DecimalFormat df = new DecimalFormat("###.##"); //保留两位小数
				String temps=df.format(scrate);
				info="当前得分："+sc+'\n'+"正  确  率："+temps+'%';
				et4.setText(info);
				//答对以后变化处理
				as="";
			}else{
				// A wrong pick leaves sc unchanged but still recomputes the rate, because testn
				// already grew when this question was shown.
				if( as!=""){
				double allscore=sc;
				scrate=(allscore*100)/testn;	
				DecimalFormat df = new DecimalFormat("###.##"); //保留两位小数
				String temps=df.format(scrate);
				info="当前得分："+sc+'\n'+"正  确  率："+temps+'%';	
				et4.setText(info);
				}			
			}
			//算对算错结束
	
			if(as!=str8&& as!=""){//处理错题数组
				ei++;
				arr[ei]=n2;
				btn3.setTextColor(Color.RED);	
				btn3.setText("重做错题");
			}
			//继续下一題

			rabtn6.setChecked(true);
			btn1.setText("下一题＞");
			seeprobar=false;
			//进入下一题
			if(n>=mn) {
				dialog();
			}
			else {	
				n++;
				testn++;
				// Moving forward sets n2 back to the newest question, dropping any position
				// reached by going backwards.
				n2 = n;
				fir=true;
				sec=false;
				// Maps n onto a progress value from 0 to 300: with mn=200, question 50 sets 75.
				sbar1.setProgress(n*300/mn);
				btn5.setText(""+testn+"/"+mn);
				String tq=arrbank[n][1];
				String tA=arrbank[n][2];
				String tB=arrbank[n][3];
				String tC=arrbank[n][4];
				String tD=arrbank[n][5];
				String tE=arrbank[n][6];
				String tjx=arrbank[n][7];
				str8=arrbank[n][8];//正确答案
				info="第"+n+"题"+'\n'+'\t'+"  "+tq+'\t'+"("+'\t'+"   "+")";
				et1.setText(info);
				info="第"+n+"题"+'\n'+"答  案："+str8+'\n'+"\t  "+tjx;
				et2.setText(info);
				et3.setText(str8);
				rabtn1.setText("A. "+tA);
				rabtn2.setText("B. "+tB);
				rabtn3.setText("C. "+tC);
				rabtn4.setText("D. "+tD);
				rabtn5.setText("E. "+tE);
			}
			break;
		// Going back records a wrong pick the same way case 1 does, but never changes sc, testn or
		// n, and stops at question 1.
		case 0://换题目重做
			if(!as.equals(str8)&& as!=""){//处理错题数组
				ei++;
				arr[ei]=n2;			
				btn3.setTextColor(Color.RED);
			}
			rabtn6.setChecked(true);
			if(n2>1){
				n2--;
				String tq=arrbank[n2][1];
				String tA=arrbank[n2][2];
				String tB=arrbank[n2][3];
				String tC=arrbank[n2][4];
				String tD=arrbank[n2][5];
				String tE=arrbank[n2][6];
				String tjx=arrbank[n2][7];
				str8=arrbank[n2][8];//正确答案
	 			info="第"+n2+"题"+'\n'+'\t'+"  "+tq+'\t'+"("+'\t'+"   "+')';
				et1.setText(info);
				info="第"+n2+"题"+'\n'+"答  案："+str8+'\n'+"\t  "+tjx;
				et2.setText(info);
				et3.setText(str8);
				rabtn1.setText("A. "+tA);
				rabtn2.setText("B. "+tB);
				rabtn3.setText("C. "+tC);
				rabtn4.setText("D. "+tD);
				rabtn5.setText("E. "+tE);
			}
			
			break;		
		}		
	}
	
	private boolean sec,seeprobar,fir;
	
	private int n2;
	private int testn;
	int arr[];//错题记忆
	
	/**
	 * Only the framework's own state is saved, so score, position and the wrong-answer stack are
	 * not written to the bundle.
	 */
	protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);

	}
	
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
	    super.onRestoreInstanceState(savedInstanceState);
	    if (savedInstanceState != null) {
			  Toast.makeText(SingActivity.this, "正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View view) {
	}

	/**
	 * Shown once the bank is used up; the exit button finishes the activity, while close only
	 * dismisses the dialog and keeps the current screen.
	 */
	protected void dialog() {     
		AlertDialog.Builder builder = new AlertDialog.Builder(SingActivity.this);     
		builder.setMessage("试题做完，退出页面按“退出”，否则按“关闭”");
		builder.setTitle("做完试题提示");         
		builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {             
			public void onClick(DialogInterface dialog, int which) {                 
				dialog.dismiss();                 
				SingActivity.this.finish();
			}
		});         
		builder.setNegativeButton("关闭",new DialogInterface.OnClickListener() {             
			public void onClick(DialogInterface dialog, 
					int which) {                 
				dialog.dismiss();
			}         
		});         
		builder.create().show();
	}
	
}
