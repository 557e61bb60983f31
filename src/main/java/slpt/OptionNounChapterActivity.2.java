package slpt;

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

public class OptionNounChapterActivity extends Activity implements View.OnClickListener
{

	private Button       btn1, btn4,btn5;
	
	private TextView     et1, et2, et3,et5;
	private SeekBar      sbar1;
	private Chronometer  chrometer1;
	private GestureDetector gestureDetector;

	private boolean      seeprobar, et2tj, eng;

	String[][]     arrbanku;
	int[]          arrRand;
	private int rn2,n,n2, xs,mn, rn,tn,n1,testn,x ; 
    private String  str1;


	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Every touch goes to gestureDetector, so it must be assigned before the first touch
		// arrives.
		return gestureDetector.onTouchEvent(event);
	}


	/** 朗读题 响应事件*/
	public void doResult(int i)
	{
		// 0 steps back to the previous question, 1 advances to the next one, and any other value
		// does nothing.
		switch (i)
		{
		case 0:// 上一题
			btn1.setText("顺序选题");
			et2.setVisibility(1);
			et3.setVisibility(1);
			et2tj = false;
			btn4.setText("停止评分");
			seeprobar = false;
			// Stepping back stops at question 1. arrRand[n2] gives back the number recorded when
			// that question was shown.
			if(n2>1){
				n2--; 
				rn2 = arrRand[n2];
				// The bar shows n out of tn on a 0–300 scale, e.g. n=15, tn=30 gives 150, so tn
				// must not be 0.
				sbar1.setProgress((n * 300) / tn);
				btn5.setText(testn + "/" + tn);
				if (eng)
					str1 = arrbanku[rn2][2];
				else
					str1 = arrbanku[rn2][1];
				 String strx = arrbanku[rn2][3];
				 et3.setText( arrbanku[rn2][5]);
				 et1.setText("第" + n2 + "题\n\t  " + str1);
				 et2.setText( "第" + n2 + "题   参考答案\n\t  " +strx);
				 et5.setText( "第" + n2 + "题  答卷\n\t  " + arrbanku[rn2][4]);
			}
			break;
			
		case 1:// 下一题
			chrometer1.start();
			btn1.setText("顺序选题");
			et3.setText("0");
			et2.setVisibility(-1);
			et3.setVisibility(-1);
			et2tj = true;
			btn4.setText("自评估分");
			seeprobar = false;
			String  str4=et5.getText().toString();
			// Save the typed answer under rn before rn moves on, so it stays with the question
			// just left.
			arrbanku[rn][4] =str4;// 保存本题答卷
			et5.setText("");
			if (n < mn)
			{
				testn++;
				// Questions run from n1+1. arrRand must be longer than the highest testn reached.
				n = n1 + testn; // 当前随机审题号
				n2 = testn; 
				rn = n;
				arrRand[testn] = rn; // 按顺序记录随机题号
				sbar1.setProgress((n * 300) / tn);
				btn5.setText(testn + "/" + tn);
				if (eng)
					str1 = arrbanku[rn][2];
				else
					str1 = arrbanku[rn][1];
				String strx = arrbanku[rn][3];
				String ax = "2";
				 x = Integer.parseInt(ax);
				// x is always 2, so xs grows by 2 for each question advanced.
				xs = xs + x;
				et1.setText("第" + testn + "题\n\t  " + str1);
				 et2.setText( "第" + testn + "题   参考答案\n\t  " +strx);
			}
			else
			{
				Toast.makeText(OptionNounChapterActivity.this, "试题做完，请看成绩！", Toast.LENGTH_SHORT).show();
			}
			break;

		default:
			break;
		}

	}


	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null)
		{
			Toast.makeText(this, "正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v)
	{
		
		
	}

}
