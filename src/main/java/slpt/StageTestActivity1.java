/*
 * Runs a timed multiple-choice quiz screen that draws random rows from a question bank, shows each
 * row's stem and five options, and scores the ticked option letters against the row's answer
 * column. The title and question count arrive as intent extras, and the bank is loaded once in
 * onCreate. The next button and a left fling both call doResult(1), which scores the pending
 * answer, updates elapsed minutes and the score rate, and draws a new row. The previous button and
 * a right fling call doResult(0), which redisplays an earlier drawn row. Submitting asks for
 * confirmation, then hands score, rate, count, minutes and title to CardActivity and closes this
 * screen.
 */
package slpt;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Chronometer;
import android.widget.SeekBar;
import android.widget.TextView;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;
import java.text.DecimalFormat;
import java.util.Calendar;

import com.example.slpt.R;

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
	
	/**
	 * Bank rows as the display code reads them: column 1 is the stem, columns 2 to 6 are options A
	 * to E, and column 8 is the answer letters.
	 */
	String[][] arrbankm = new String[800][12];
	String[] cardstr = new String[800];
	/**
	 * Bank row drawn for each displayed question number; filled from index 1 because n is
	 * incremented before storing.
	 */
	int[] arrRand = new int[800];
	int[][] arr = new int[800][3];
	private int n = 0, testn = 0, n2 = 0;
	private String as = "", as1 = "", as2 = "", as3 = "", as4 = "",
			as5 = "";
	/**
	 * Until a row is drawn, this holds a label that no combination of the letters A to E can
	 * equal, so scoring before any question is shown counts as incorrect.
	 */
	private String str8 = "正确答案选项";
	private double sc = 0;
	private int testnmn = 0;
	/**
	 * mn defaults to 420 questions and is replaced by the data19 extra in onCreate.
	 */
	private int h1 = 0, h2 = 0, h0 = 0, mi1 = 0, mi2 = 0, mi0 = 0, mn = 420,
			timlimit = 100;
	private double scrate = 0;
	private boolean sebar = true;
	
	// A horizontal fling to the right reports RIGHT, to the left reports LEFT.
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			float x = e2.getX() - e1.getX();
			if (x > 0) {
				
				// RIGHT and LEFT double as doResult actions, so a right fling goes back one
				// question and a left fling advances.
				doResult(RIGHT);
				
			} else if (x < 0) {
				
				doResult(LEFT);
				
			}
			return true;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_stagetest1);
		gestureDetector = new GestureDetector(this, onGestureListener);
		// 试卷名称与题量（TabHostActivity 以 int 传入 data19）
		str18 = getIntent().getStringExtra("data18");
		// If data19 is absent, the default of 420 held in mn is kept.
		str19 = getIntent().getIntExtra("data19", mn);
		mn = str19;
		strscrate = "0";
		// Runs before any question is drawn, because doResult reads rows of arrbankm directly.
		BankLoader.load(this, "single.txt", arrbankm);
		// 开始时间
		Calendar c = Calendar.getInstance();
		// The start hour and minute are compared with the clock on each press of next to compute
		// elapsed minutes.
		h1 = c.get(Calendar.HOUR_OF_DAY);
		mi1 = c.get(Calendar.MINUTE);

		textView1_stagetest = (TextView) findViewById(R.id.textView1_stagetest);
		textView1_stagetest.setText(str18);
		et1 = (TextView) findViewById(R.id.et1);
		et3 = (TextView) findViewById(R.id.et3);
		et4 = (TextView) findViewById(R.id.et4);
		btn1 = (Button) findViewById(R.id.btn1);
		btn2 = (Button) findViewById(R.id.btn2);
		btn3 = (Button) findViewById(R.id.btn3);
		btn5 = (Button) findViewById(R.id.btn5);
		chrometer1 = (Chronometer) findViewById(R.id.chrometer1);
		chrometer1.setFormat("%S");
		chrometer1.start();
		sbar1 = (SeekBar) findViewById(R.id.seekBar1);
		cheBox1 = (CheckBox) findViewById(R.id.cheBox1);
		cheBox2 = (CheckBox) findViewById(R.id.cheBox2);
		cheBox3 = (CheckBox) findViewById(R.id.cheBox3);
		cheBox4 = (CheckBox) findViewById(R.id.cheBox4);
		cheBox5 = (CheckBox) findViewById(R.id.cheBox5);

		// 选项：as 为所选字母按 A～E 顺序连成的答案
		CompoundButton.OnCheckedChangeListener choice = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton box, boolean isChecked) {
				// Rebuilds the whole answer from all five boxes on every change, so ticking D and
				// then A yields "AD". Unticking every box yields "".
				as1 = cheBox1.isChecked() ? "A" : "";
				as2 = cheBox2.isChecked() ? "B" : "";
				as3 = cheBox3.isChecked() ? "C" : "";
				as4 = cheBox4.isChecked() ? "D" : "";
				as5 = cheBox5.isChecked() ? "E" : "";
				as = as1 + as2 + as3 + as4 + as5;
			}
		};
		cheBox1.setOnCheckedChangeListener(choice);
		cheBox2.setOnCheckedChangeListener(choice);
		cheBox3.setOnCheckedChangeListener(choice);
		cheBox4.setOnCheckedChangeListener(choice);
		cheBox5.setOnCheckedChangeListener(choice);

		// 下一题
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doResult(1);
			}
		});
		// 上一题
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doResult(0);
			}
		});
		// 交卷
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The boxes are disabled while the confirmation dialog is open, and choosing "否"
				// enables them again.
				cheBox1.setEnabled(false);
				cheBox2.setEnabled(false);
				cheBox3.setEnabled(false);
				cheBox4.setEnabled(false);
				cheBox5.setEnabled(false);
				dialog();
			}
		});
		// 进度条
		btn5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each press flips between two states. seeprobar lets the seek bar listener move n
				// only while it is true.
				if (sebar) {
					sbar1.setVisibility(1);
					sebar = false;
					seeprobar = true;
				} else {
					sbar1.setVisibility(-1);
					sebar = true;
					seeprobar = false;
				}
			}
		});
		sbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (seeprobar) {
					// Maps progress onto a question count with integer division; with mn = 420 and
					// progress 150, n = 420*150/300 = 210.
					n = mn * progress / 300;
					btn5.setText(n + "/" + mn);
				}
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}
	
	
	// n2：当前显示的题号
	// testn：已测试的题数
	// sc：保存成绩
	// as：保存用户输入
	// scrate：保存成绩率
	// timlimit：限时，以分钟为单位
	// h0：小时跨度（折算为分钟）
	// h1：开始小时
	// h2：结束小时
	// mi1：开始分钟
	// mi2：结束分钟
	// mi0：分钟跨度
	// mMinute：保存用时，用于生成试卷
    // mn：试题总数
    // strscrate：保存成绩率
    // arrbankm：试题库
    // arrRand：保存每道题的随机题号


    @Override  
    public boolean onTouchEvent(MotionEvent event) {  
        // Touches the views do not consume reach the gesture detector, which turns horizontal
        // flings into doResult calls.
        return gestureDetector.onTouchEvent(event);  
    } 	
	   
	// 点击事件按钮	
	public void doResult(int action) {		
      
    	// action 0 steps back one question, 1 scores the current answer and draws the next, and
    	// any other value does nothing.
    	Calendar c = Calendar.getInstance();
        
		switch (action) {
		case 0:
			
		    // Unchecking each box fires the shared listener, which resets as to "" before the
		    // revisited question is shown.
		    cheBox1.setChecked(false);
			cheBox2.setChecked(false);
			cheBox3.setChecked(false);
			cheBox4.setChecked(false);
			cheBox5.setChecked(false);
			btn1.setText("下一题＞");		
			seeprobar = false;	// 重置为"可以进行新的进度"状态			
			// Stops at question 1. n is left unchanged, so the next draw continues from the newest
			// question number.
			if(n2>1){ //如果作答试题编号大于1，可以回到前面一题
				n2--;
				rn2 = arrRand[n2]; // 取回该题的随机题号
			    sbar1.setProgress(n * 300 / mn); // 计算当前进度
			    //显示当前题号和总题号	
				btn5.setText(testn + "/" + mn);	
				//显示题目和选项
				String text1 = arrbankm[rn2][1]; 
			    String text2 = arrbankm[rn2][2]; 
			    String text3 = arrbankm[rn2][3]; 
			    String text4 = arrbankm[rn2][4]; 
			    String text5 = arrbankm[rn2][5]; 
			    String text6 = arrbankm[rn2][6]; 
			    et1.setText("第" + n2 + "题\n\t  " + text1 + "\t(\t   )"); 
			    // The answer key becomes this revisited row's, so the next press of next scores
			    // the selection against it.
			    str8 = arrbankm[rn2][8];
			    et3.setText(str8);
		        cheBox1.setText("A. " + text2); 
			    cheBox2.setText("B. " + text3); 
			    cheBox3.setText("C. " + text4); 
			    cheBox4.setText("D. " + text5); 
			    cheBox5.setText("E. " + text6); 
			}			
			break;
		case 1:
			// 1-下一题（需要用户输入判断是否正确）		
			h2 = c.get(Calendar.HOUR_OF_DAY);
			mi2 = c.get(Calendar.MINUTE);
			// Minutes are derived from clock fields only; starting at 9:50 and pressing at 10:05
			// gives h0 = 60, mi0 = -45 and mMinute = 15.
			h0 = (h2 - h1) * 60; //小时的差异，折算为分钟			
		    mi0 = mi2 - mi1; //分钟差异		
                    
			//总体答题时间的计算
            mMinute = h0 + mi0; 			
			et4.setText("用时："+ mMinute);					
			//答题超时时计算成绩
              if (mMinute >= timlimit){        
			if (as.equals(str8))
		    {	
			sc += 2.0;
			scrate = (sc * 50) / testn;			// 计算成绩率				
			DecimalFormat fmt = new DecimalFormat("###.##");// 用DecimalFormat 类(固定格式)			
			strscrate = fmt.format(scrate);	
			as = "";			
		    }
		else
		{
			scrate = (sc * 50) / testn;// 计算成绩率
			DecimalFormat fmt = new DecimalFormat("###.##");// 用DecimalFormat 类(固定格式)
			strscrate = fmt.format(scrate);
							
		     }
            }
			//设定正确率统计和显示，设定恢复初始状态，进入下一道测试题			
		    if (as.equals(str8))
		   {	
			sc += 2.0;
			scrate = (sc * 50) / testn;			// 计算成绩率				
			DecimalFormat fmt = new DecimalFormat("###.##");// 用DecimalFormat 类(固定格式)			
			strscrate = fmt.format(scrate);	//回答正确后的状态，保持显示计算成绩的信息		
			as = "";			
		    }
		else
		{
			scrate = (sc * 50) / testn;// 计算成绩率
			DecimalFormat fmt = new DecimalFormat("###.##");// 用DecimalFormat 类(固定格式)
			strscrate = fmt.format(scrate);//回答错误后的状态，保持显示计算成绩的信息		
		}
									
							
			// Clearing the boxes also clears as through the listener, so the new question starts
			// with no selection.
			cheBox1.setChecked(false);
			cheBox2.setChecked(false);
			cheBox3.setChecked(false);
			cheBox4.setChecked(false);
			cheBox5.setChecked(false);
			btn1.setText("下一题＞");
			seeprobar = false;// 重置为"可以进行新的进度"状态						
			// Once n reaches mn, no further row is drawn, but the answer above has already been
			// scored.
			if (n >= mn) {
				Toast.makeText(StageTestActivity1.this, "答题数超过试题总数，建议查看成绩！",
						Toast.LENGTH_SHORT).show();
			} else {
				n++;
				testn++;
				// Keeps the back position in step with the newest question so stepping back starts
				// from it.
				n2 = n;
				// Math.random()*mn truncates to 0..mn-1, and the two adjustments keep rn in
				// 1..mn-1; with mn = 420, a draw of 0 becomes 1.
				rn = (int) (Math.random()*mn);
				if(rn<=0) rn++; //避免产生0
				if(rn>=mn) rn--; //避免超出题库范围
				// Recorded so doResult(0) can show this same row again.
				arrRand[n] = rn;//存储产生的随机数				
				// seeprobar was set false just above, so this programmatic progress change does
				// not let the listener recompute n.
				sbar1.setProgress(n * 300 / mn); // 计算当前进度
				//显示当前题号和总题号
				btn5.setText(testn + "/" + mn);			
			    //显示题目和选项
			    String text1 = arrbankm[rn][1]; 
			    String text2 = arrbankm[rn][2]; 
			    String text3 = arrbankm[rn][3]; 
			    String text4 = arrbankm[rn][4]; 
			    String text5 = arrbankm[rn][5]; 
			    String text6 = arrbankm[rn][6]; 
			    str8 = arrbankm[rn][8]; 
			    et1.setText("第" + n + "题\n\t  " + text1 + "\t(\t   )"); 
			    et3.setText(str8);
		        cheBox1.setText("A. " + text2); 
			    cheBox2.setText("B. " + text3); 
			    cheBox3.setText("C. " + text4); 
			    cheBox4.setText("D. " + text5); 
			    cheBox5.setText("E. " + text6); 
			}					
		    break;
		default:
			break;
		}
	}
	
	
	@Override  
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Only the framework state is saved; quiz fields such as n, sc and arrRand are not put in
        // the bundle.
        super.onSaveInstanceState(savedInstanceState); 	       
	}  
	
	  @Override  
      protected void onRestoreInstanceState(Bundle savedInstanceState) {
          super.onRestoreInstanceState(savedInstanceState); 
	  
	  if(savedInstanceState !=null) //判断是否处于状态的恢复，如果是，提供提示
      {  
		  Toast.makeText(this, "正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();  	 	 
         }
	  }         
	  
	  @Override 
	  public void onClick(View v) {   
		}//end onClick()
	   	  
	  protected void dialog() {		
	  	    AlertDialog.Builder builder = new AlertDialog.Builder(this);		
	  	    builder.setMessage("确定要交卷吗？交卷后，将退出答题页面，不能继续答题！");
	  	    builder.setPositiveButton("是", new DialogInterface.OnClickListener() { 		
	  	    public void onClick(DialogInterface dialog, int which) {
	  	    Intent intent6 = new Intent();		
	        intent6.setClass(StageTestActivity1.this, CardActivity.class);
	  			
	        // All values go as strings, and the rate carries a percent suffix, for CardActivity to
	        // read under keys data1 to data4 and data18.
	        intent6.putExtra("data1",sc+""); //保存成绩
	  		intent6.putExtra("data2",strscrate + "\t %");			
	  		intent6.putExtra("data3",testn+""); 
	  		intent6.putExtra("data4",mMinute+""); 
	  		intent6.putExtra("data18", str18);
	  		startActivity(intent6);
	  		dialog.dismiss();
	  		  		        	
	        // Finishing after starting CardActivity removes the quiz from the back stack, so the
	        // test cannot be resumed.
	        finish();		  		
	        }});		
	  		   builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
	  							
	  			public void onClick(DialogInterface dialog, int which) {	  							
	  				dialog.dismiss();	
	  				
	  			    // Restores the boxes disabled by the submit button so answering can continue.
	  			    cheBox1.setEnabled(true);
	  				cheBox2.setEnabled(true);
	  				cheBox3.setEnabled(true);
	  				cheBox4.setEnabled(true);
	  				cheBox5.setEnabled(true);				
	  				
	  			}});
	  				
	  	         builder.create().show();
	  		
	   }
}
