/*
 * Runs a random multiple-choice drill over a question bank in arrbankm, where each row holds the
 * stem in column 1, options A to E in columns 2 to 6, text shown with the answer in column 7 and
 * the answer letters in column 8. Each "next" press or left fling goes through doResult(1), which
 * scores the checked boxes against str8, logs a wrong answer into arr, then draws a random row and
 * fills the views. A right fling goes through doResult(0) to step back through rows remembered in
 * arrRand. Other buttons replay logged wrong answers and show or hide the answer panel and seek
 * bar.
 */
package slpt;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.widget.CompoundButton;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import com.example.slpt.R;

import java.text.DecimalFormat;

public class MulRandActivity extends Activity implements View.OnClickListener {
    // 声明控件
    private GestureDetector gestureDetector;
    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btn4;
    private Button btn5;

    private TextView tView_title;
    private TextView et1;
    private TextView et2;
    private TextView et3;
    private TextView et4;

    private Chronometer chrometer1;

    private CheckBox cheBox1;
    private CheckBox cheBox2;
    private CheckBox cheBox3;
    private CheckBox cheBox4;
    private CheckBox cheBox5;

    private ImageView imageView1_mulstage;

    private SeekBar sbar1;

    final int RIGHT = 0;
    final int LEFT = 1;

    /**
     * Rows are indexed by bank row and filled by BankLoader.load in onCreate before any question
     * is shown.
     */
    String[][] arrbankm = new String[300][10];
    // 标记已选用的元素的位置的数组
    int[] arrRand = new int[300];

    // 记录考试结果
    int[][] arr = new int[300][3];

    /**
     * ei counts logged wrong answers and eo counts those already replayed; both are
     * pre-incremented, so row 0 of arr is never used and replay stops once eo reaches ei.
     */
    private int ei = 0;
    private int eo = 0;
    private int e = 0;

    int[] usedarr = new int[500];

    /**
     * n is the current question number, testn the number of questions drawn for scoring, and n2
     * the position while flinging back through arrRand.
     */
    private int n = 0;
    private int testn = 0;
    private int n2 = 0;

    /**
     * rn is the bank row being answered; rn2 is the row shown when stepping back.
     */
    private int rn, rn2;

    /**
     * as holds the checked letters in A to E order, so checking A and D gives "AD"; it is always
     * interned, so the reference test against "" in doResult works as an emptiness check.
     */
    private String as = "";
    private String as1 = "";
    private String as2 = "";
    private String as3 = "";
    private String as4 = "";
    private String as5 = "";

    /**
     * Holds the answer of the question on screen; this starting text matches no letter selection,
     * so the first press scores nothing.
     */
    private String str8 = "正确答案选项";

    /**
     * sc gains 2 per correct answer, so scrate = sc*50/testn is the percent correct: 3 right of 4
     * drawn gives 6*50/4 = 75.
     */
    private double sc = 0;
    private int testnmn = 0;

    private double scrate = 0;

    /**
     * Caps how many questions are drawn and sets the range for random rows and for the seek-bar
     * mapping.
     */
    private int mn = 260;
    /**
     * sebar true means the bar is hidden; seeprobar lets drags change n only after btn5 has shown
     * the bar.
     */
    private boolean sebar = true;
    private boolean seeprobar = false;

    /**
     * True while the answer panel et2 is hidden.
     */
    private boolean et2tj = true;

    /**
     * False marks the answer just checked as wrong until it has been logged.
     */
    private boolean reti = true;

    private boolean fir = false;
    private boolean sec = false;

    // 左右滑动手势：向右滑动为 RIGHT，向左滑动为 LEFT
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float x = e2.getX() - e1.getX();
            // A rightward fling (positive x delta) passes RIGHT, and a leftward one LEFT. Only
            // horizontal distance decides; velocity is ignored.
            if (x > 0.0F) {
                doResult(RIGHT);
            } else if (x < 0.0F) {
                doResult(LEFT);
            }
            return true;
        }
    };

	/**
	 * Bank loading and view lookups come before the listeners that read them; no question appears
	 * until the first doResult(1).
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_multi1);
		gestureDetector = new GestureDetector(this, onGestureListener);
		// 题库
		BankLoader.load(this, "multi.txt", arrbankm);
		sbar1 = (SeekBar) findViewById(R.id.seekBar1);
		sbar1.setProgress(10);
		chrometer1 = (Chronometer) findViewById(R.id.chrometer1);
		chrometer1.setFormat("%S");
		tView_title = (TextView) findViewById(R.id.textView_title);
		et1 = (TextView) findViewById(R.id.et1);
		et2 = (TextView) findViewById(R.id.et2);
		et3 = (TextView) findViewById(R.id.et3);
		et4 = (TextView) findViewById(R.id.et4);
		btn1 = (Button) findViewById(R.id.btn1);
		btn3 = (Button) findViewById(R.id.btn3);
		btn4 = (Button) findViewById(R.id.btn4);
		btn5 = (Button) findViewById(R.id.btn5);
		cheBox1 = (CheckBox) findViewById(R.id.cheBox1);
		cheBox2 = (CheckBox) findViewById(R.id.cheBox2);
		cheBox3 = (CheckBox) findViewById(R.id.cheBox3);
		cheBox4 = (CheckBox) findViewById(R.id.cheBox4);
		cheBox5 = (CheckBox) findViewById(R.id.cheBox5);
		tView_title.setText("多项选择题");
		// 选项：as为按A～E顺序勾选的字母，全不选时为""
		CompoundButton.OnCheckedChangeListener cheListener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				as1 = cheBox1.isChecked() ? "A" : "";
				as2 = cheBox2.isChecked() ? "B" : "";
				as3 = cheBox3.isChecked() ? "C" : "";
				as4 = cheBox4.isChecked() ? "D" : "";
				as5 = cheBox5.isChecked() ? "E" : "";
				as = (as1 + as2 + as3 + as4 + as5).intern();
			}
		};
		cheBox1.setOnCheckedChangeListener(cheListener);
		cheBox2.setOnCheckedChangeListener(cheListener);
		cheBox3.setOnCheckedChangeListener(cheListener);
		cheBox4.setOnCheckedChangeListener(cheListener);
		cheBox5.setOnCheckedChangeListener(cheListener);
		// 下一题
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doResult(1);
			}
		});
		// 重做错题：逐一取出记录的错题再做
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Replay sets rn and str8 to the logged question, so the next btn1 press scores
				// against that question and a wrong answer is logged again under its row.
				if (eo < ei) {
					eo++;
					rn = arr[eo][2];
					cheBox1.setChecked(false);
					cheBox2.setChecked(false);
					cheBox3.setChecked(false);
					cheBox4.setChecked(false);
					cheBox5.setChecked(false);
					str8 = arrbankm[rn][8];
					et1.setText("第" + arr[eo][1] + "题\n\t  " + arrbankm[rn][1] + "\t(\t   )");
					et2.setText("第" + arr[eo][1] + "题\n答  案：" + str8 + "\n\t  " + arrbankm[rn][7]);
					et3.setText(str8);
					cheBox1.setText("A. " + arrbankm[rn][2]);
					cheBox2.setText("B. " + arrbankm[rn][3]);
					cheBox3.setText("C. " + arrbankm[rn][4]);
					cheBox4.setText("D. " + arrbankm[rn][5]);
					cheBox5.setText("E. " + arrbankm[rn][6]);
				}
			}
		});
		// 答案的显隐开关
		btn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (et2tj == true) {
					et2.setVisibility(View.VISIBLE);
					et2tj = false;
					btn4.setText("隐藏答案");
				} else {
					et2.setVisibility(View.GONE);
					et2tj = true;
					btn4.setText("看答案");
				}
			}
		});
		// 进度条的显隐切换
		btn5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (sebar == true) {
					sbar1.setVisibility(View.VISIBLE);
					sebar = false;
					seeprobar = true;
				} else {
					sbar1.setVisibility(View.GONE);
					sebar = true;
					seeprobar = false;
				}
			}
		});
		// 拖动进度条选题
		sbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (seeprobar == true) {
					// Maps progress onto 0..mn with 300 as full scale: progress 150 gives
					// 260*150/300 = 130, so the next draw is numbered 131.
					n = mn * progress / 300;
					btn5.setText(n + "/" + mn);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		// 放大题目
		et1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the full question text to MagniActivity under the key "data".
				Intent intent = new Intent(MulRandActivity.this, MagniActivity.class);
				intent.putExtra("data", et1.getText().toString());
				startActivity(intent);
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent me) {
		// Passes every touch to the fling detector, which turns horizontal swipes into doResult
		// calls.
		return gestureDetector.onTouchEvent(me);
	}
	/**
	 * Action 1, from btn1 or a left fling, checks and advances; action 0, from a right fling,
	 * shows an earlier drawn question; other values do nothing.
	 */
	public void doResult(int action){
		switch(action){
		case 0:
			if(!reti){
				++ei;
				arr[ei][1]=n;//错误题数标记
				arr[ei][2]=rn;//错误题号标记
				btn3.setTextColor(Color.RED);
				btn3.setText("重做错题");
			}
			///////////重置选项
			cheBox1.setChecked(false);
			cheBox2.setChecked(false);
			cheBox3.setChecked(false);
			cheBox4.setChecked(false);
			cheBox5.setChecked(false);
			btn1.setText("下一题＞");
			seeprobar=false;
			// Steps back only while n2 is above 1, so question 1 is the earliest reachable; n and
			// testn stay unchanged, so the next forward press continues after the furthest
			// question drawn.
			if(n2>1){
				--n2;
				rn2=arrRand[n2];
				fir=true;
				sec=false;
				sbar1.setProgress(n*300/mn);
				btn5.setText(testn+"/"+mn);
				String bqi,bqA,bqB,bqC,bqD,bqE,bqj;
				bqi=arrbankm[rn2][1];
				bqA=arrbankm[rn2][2];
				bqB=arrbankm[rn2][3];
				bqC=arrbankm[rn2][4];
				bqD=arrbankm[rn2][5];
				bqE=arrbankm[rn2][6];
				bqj=arrbankm[rn2][7];
				str8=arrbankm[rn2][8];
				et1.setText("第"+n2+"题\n\t  "+bqi+"\t(\t   )");
				et2.setText("第"+n2+"题\n答  案："+str8+"\n\t  "+bqj);
				et3.setText(str8);
				cheBox1.setText("A. "+bqA);
				cheBox2.setText("B. "+bqB);
				cheBox3.setText("C. "+bqC);
				cheBox4.setText("D. "+bqD);
				cheBox5.setText("E. "+bqE);
			}
			break;
		case 1:
			chrometer1.start();
			// With nothing checked neither branch scores or logs, so pressing next on an empty
			// selection just skips the question.
			if(as.equals(str8)){
				sc+=2;
				scrate=sc*50/testn;
				DecimalFormat df = new DecimalFormat("###.##");
				String strscrate = df.format(scrate);
				et4.setText("当前得分："+sc+"\n正  确  率："+strscrate+"%");
				reti=true;
				as="";	
			}else{
				if(as!=""){
					scrate=sc*50/testn;
					DecimalFormat df = new DecimalFormat("###.##");
					String strscrate = df.format(scrate);
					et4.setText("当前得分："+sc+"\n正  确  率："+strscrate+"%");
					reti=false;
					as="";
				}
			}
			///////////重做错题
			
			if(!reti){
				++ei;
				arr[ei][1]=n;//错误题数标记
				arr[ei][2]=rn;//错误题号标记
				reti=true;
				btn3.setTextColor(Color.RED);
				btn3.setText("重做错题");
			}
			///////////重置选项
			cheBox1.setChecked(false);
			cheBox2.setChecked(false);
			cheBox3.setChecked(false);
			cheBox4.setChecked(false);
			cheBox5.setChecked(false);
			btn1.setText("下一题＞");
			// Cleared before setProgress below so the seek listener does not rewrite n from the
			// rounded progress.
			seeprobar=false;
			// Once mn questions are drawn the toast shows and nothing new is drawn; the reset
			// above still happens.
			if(n>=mn){
				Toast.makeText(this, "重新选题！", Toast.LENGTH_SHORT).show();
				break;
			}
			++n;
			++testn;
			n2=n;
			// Rows are drawn with replacement, so questions can repeat; the cast gives 0..mn-1 and
			// row 0 is moved to 1, giving rows 1 to 259 with mn = 260.
			rn=(int) (mn*Math.random());
			if(rn<=0){++rn;}
				if(rn>=mn){--rn;}
			// Records the row under its number so right flings can show it again.
			arrRand[n]=rn;
			fir=true;
			sec=false;
			// With mn = 260, question 13 puts the bar at 13*300/260 = 15.
			sbar1.setProgress(n*300/mn);
			btn5.setText(testn+"/"+mn);
			String bqi,bqA,bqB,bqC,bqD,bqE,bqj;
			bqi=arrbankm[rn][1];
			bqA=arrbankm[rn][2];
			bqB=arrbankm[rn][3];
			bqC=arrbankm[rn][4];
			bqD=arrbankm[rn][5];
			bqE=arrbankm[rn][6];
			bqj=arrbankm[rn][7];
			str8=arrbankm[rn][8];
			et1.setText("第"+n+"题\n\t  "+bqi+"\t(\t   )");
			et2.setText("第"+n+"题\n答  案："+str8+"\n\t  "+bqj);
			et3.setText(str8);
			cheBox1.setText("A. "+bqA);
			cheBox2.setText("B. "+bqB);
			cheBox3.setText("C. "+bqC);
			cheBox4.setText("D. "+bqD);
			cheBox5.setText("E. "+bqE);
			break;
		default:break;
		
		}
		
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The toast only reports that a saved state was handed back.
		if(savedInstanceState!=null){
			Toast.makeText(this, "正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v) {
			
			
	}
}
