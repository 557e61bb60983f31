/*
 * Runs a narrative-question practice screen: questions loaded into arrbankn are shown one at a
 * time, and both the button and a horizontal fling move between them through doResult. The
 * counters n (furthest question reached), n2 (question on screen) and testn are shared across
 * those calls. Each row holds the question, reference answer, full marks, typed answer and
 * self-assessed score. A toggle button shows or hides the reference answer and score field, and
 * going past the last question opens a dialog offering to finish the activity.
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

public class NarrActivity extends Activity implements View.OnClickListener {
	private TextView et1,et2,et3,et5;
	private SeekBar sbar1;
	private Chronometer chrometer1;
	private Button btn1,btn4,btn5;
	private GestureDetector gestureDetector;
	
	String[][] arrbankn ;
	private R.string str2;
	/**
	 * n and n2 both start at 0, so the first forward step shows row 1 and row 0 is never
	 * displayed; xs sums the full marks of each question opened going forward.
	 */
	private int n,xs,x,n2,testn,mn;
	private boolean seeprobar,et2tj;
	
	// 左右滑动手势
	private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Positive horizontal travel (left to right) goes back a question and negative travel
			// goes forward; exactly zero does nothing, but the event is still consumed.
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
		// The returned count mn is the last row index reached going forward and the divisor for
		// the progress bar.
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
				// et2tj true means the answer and score are currently hidden, so one press shows
				// them and the next press hides them again.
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
				// Stores the self-assessed score in column 5 of the question on screen, which may
				// be an earlier one after going back.
				arrbankn[n2][5] = et3.getText().toString();
			}
		});
	}


	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return gestureDetector.onTouchEvent(event);
	}

	 public void doResult(int action) {

	        switch (action) {
			case 0:
				// Visibility values are passed through as raw flags
				et2.setVisibility(1);
				et3.setVisibility(1);
				et2tj=false;
				btn1.setText("下一题＞");
				btn4.setText("停止评分");
				seeprobar = false;	
				// Going back stops at question 1; if still on the furthest question, its typed
				// answer is saved first so it survives et5 being overwritten below.
				if (n2>1){
				if (n2==n) arrbankn[n][4] = et5.getText().toString();
				n2--;
				// Progress is computed from n, not n2, so browsing back leaves the bar and counter
				// unchanged; e.g. n=5, mn=30 gives 5*300/30 = 50.
				sbar1.setProgress(n*300/mn);  //可以走一个进度条
				btn5.setText(testn+"/"+mn);
			
					String t1 = arrbankn[n2][1];					
					String t2 = arrbankn[n2][2];
					String t3 = arrbankn[n2][3]; 
					String t4 = arrbankn[n2][4];
					String t5 = arrbankn[n2][5]; 
					et1.setText("第"+n2+"题\n\t  "+t1+"\t(\t "+t3+"分\t )");
				    et2.setText("第"+n2+"题   参考答案\n\t  "+t2);
				    et3.setText(t5);
				    et5.setText("第"+n2+"题  答卷\n\t  "+t4);
				}
				break;			
															
			case 1:
				chrometer1.start();
				btn1.setText("下一题＞");
				et3.setText("0");
				et2.setVisibility(-1);
				et3.setVisibility(-1);
				et2tj=true;
				btn4.setText("自评估分");
				seeprobar = false;
				//拆封答案防到表里
				String t4 = et5.getText().toString();
				// The answer is stored in row n before n moves on, so it belongs to the question
				// being left; after going back (n2 below n) et5 shows an earlier answer, not row n's.
				if (n2==n) arrbankn[n][4] = t4;
				et5.setText("");
				// Past the last question the dialog opens and n stays at mn, so every further
				// forward step shows the dialog again.
				if (n>=mn) {
					dialog();
					break;}
				// Advances from n rather than n2, so after browsing back a forward step jumps
				// straight to the next unseen question.
				n++;testn++;n2=n;
				sbar1.setProgress(n*300/mn);  //可以走一个进度条
				btn5.setText(testn+"/"+mn);
															
				String t1 = arrbankn[n][1];					
				String t2 = arrbankn[n][2];
				// Column 3 must hold an integer, or parseInt throws NumberFormatException.
				String t3 = arrbankn[n][3]; x=Integer.parseInt(t3); xs=xs+x;
				et1.setText("第"+n+"题\n\t  "+t1+"\t(\t "+t3+"分\t )");
			    et2.setText("第"+n+"题   参考答案\n\t  "+t2);
				break;												

			default:
				break;
			}
	}
	 
	 @Override
	    protected void onSaveInstanceState(Bundle outState) {
		 super.onSaveInstanceState(outState);  
	    }
	 		
	@Override
	    protected void onRestoreInstanceState(Bundle savedInstanceState) {
	        super.onRestoreInstanceState(savedInstanceState);
	        // Only a toast is shown here; onSaveInstanceState adds nothing beyond what super
	        // stores.
	        if(savedInstanceState!=null){            
	        	Toast.makeText(NarrActivity.this,"正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();
		}
	}
	 
	
	@Override
	public void onClick(View arg0) {
	}
   
    protected void dialog(){    
    	AlertDialog.Builder builder = new AlertDialog.Builder(NarrActivity.this);     
    	builder.setMessage("试题做完，退出页面按“退出”，否则按“关闭”");  
    	builder.setTitle("做完试题提示");   
    	builder.setPositiveButton("退出", new DialogInterface.OnClickListener(){
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    				dialog.dismiss();
    				// Finishing ends the session, while the negative button only dismisses and
    				// leaves the last question on screen.
    				NarrActivity. this.finish();
    			}         
    		 });   
    	 builder.setNegativeButton("关闭",new DialogInterface.OnClickListener() {     
    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    				dialog.dismiss();
    			}
    		});    
    	 	builder.create().show();
    }
}
