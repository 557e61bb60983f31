package slpt;

import android.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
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
	private int tn,
	    xs,x,n,n1,n2,rn2,rn,mn,testn;
	private boolean seeprobar,et2tj;
	private Chronometer chrometer1;
	private R.string str2;
	
	@Override
	public void onClick(View v) {
	}
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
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

			// Stops at question 1, so n2 never drops below 1.
			if(n2>1)
			{
				n2=n2-1;
				rn2=arrRand[n2];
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
			// reversing these lines would lose the answer.
			arrbankn[rn][4]=s4;
			et5.setText("");
			if(n>=mn){
				Toast.makeText(this, "试题做完，请看成绩！", Toast.LENGTH_SHORT).show();
				break;
			}
			
			testn=testn+1;
			// Rows are offset by n1, e.g. n1=10, testn=3 gives row 13.
			n=n1+testn;
			n2=testn;
			rn=n;
			// Records which bank row sits at position testn, so stepping back in case 0 can find
			// it through arrRand[n2].
			arrRand[testn]=rn;
			// Scales progress to 0..300, e.g. n=5, tn=20 gives 75.
			sbar1.setProgress(n*300/tn);
			btn5.setText(testn+"/"+tn);
			String s1= arrbankn[rn][1];
			String s2= arrbankn[rn][2];
			String s3= arrbankn[rn][3];
			// Column 3 must hold an integer; xs sums the points shown.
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
