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

public class NounOptionActivity
  extends Activity
  implements View.OnClickListener
{
  private TextView et1;
  private TextView et2;
  private TextView et3;
  private Chronometer chrometer1;
  private String str1;
  private int testn;

  String[][] arrbanku;
  private GestureDetector gestureDetector;
  private int n;
  private int rn;
  private int rn2;
  private int xs;
  private int x;
  private int mn;
  private boolean eng;
  private Button btn4;
  private Button btn5;
  private Button btn1;
  private TextView et5;
  private SeekBar sbar1;
  private boolean seeprobar;
  private boolean et2tj;
  int[] arrRand;
  private int n2;
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
	{
 		return gestureDetector.onTouchEvent(event);
 	}
  
@Override
protected void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
}

@Override
protected void onRestoreInstanceState(Bundle savedInstanceState) {
	super.onRestoreInstanceState(savedInstanceState);

	if (savedInstanceState != null)
		Toast.makeText(this, "正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();
}
  
  /**
   * Case 0 steps back one question through arrRand and shows its stored answer. Case 1 saves the
   * typed answer and advances to the next question. Other values do nothing.
   */
  public void doResult(int i)
{
	switch (i) {
	case 0:// 顺序选题
		btn1.setText("顺序选题");
		et2.setVisibility(1);
		et3.setVisibility(1);
		et2tj = false;
		btn4.setText("停止评分");
		seeprobar = false;
		// Stepping back stops at question 1. n2 is decremented before use, so the shown number
		// matches the index read.
		if (n2 > 1) {
			n2--;
			rn2 = arrRand[n2];
			// The progress bar uses n, not n2, so going back keeps it at the furthest question
			// reached. For example, n=5 and mn=20 gives 75 on a 300 scale. An mn of 0 throws
			// ArithmeticException.
			sbar1.setProgress((n) * 300 / (mn));
			btn5.setText((testn) + "/" + (mn));
			if (eng) {
				str1 = arrbanku[rn2][2];
			} else {
				str1 = arrbanku[rn2][1];
			}
			String str2 = arrbanku[rn2][3]; // 参考答案
			String str3 = arrbanku[rn2][4]; // 考生答案
			String str4 = arrbanku[rn2][5]; // 出处
			et1.setText("第" + (n2) + "题" + "\n\t  " + str1);
			et2.setText("第" + (n2) + "题" + "   参考答案" + "\n\t  " + str2);
			et3.setText(str4); // 题目出处
			et5.setText("第" + (n2) + "题" + "  答卷" + "\n\t  " + str3);
		}
		break;

	case 1:// 计时题目显示
		chrometer1.start();
		btn1.setText("顺序选题");
		et3.setText("0");
		et2.setVisibility(-1);
		et3.setVisibility(-1);
		et2tj = true;
		btn4.setText("自评估分");
		seeprobar = false;
		// The answer is stored under rn before rn advances, so it stays with the question it was
		// typed for.
		String str4 = et5.getText().toString();
		arrbanku[rn][4] = str4;
		et5.setText("");
		if (rn > mn && rn <= 0) {
			Toast.makeText(this, "试题做完，请查看成绩！", Toast.LENGTH_SHORT).show();
			break;
		}
		n++;
		testn++;
		// n2 is reset to n so the next step back starts from the newest question. arrRand must be
		// longer than n.
		n2 = n;
		rn = n;
		arrRand[n] = rn;
		sbar1.setProgress((n) * 300 / (mn));
		btn5.setText((testn) + "/" + (mn));
		if (eng) {
			str1 = arrbanku[rn][2];
		} else {
			str1 = arrbanku[rn][1];
		}
		String str2 = arrbanku[rn][3]; // 参考答案
		// Each advance adds a fixed 2 to xs.
		String str3 = "2";
		x = Integer.parseInt(str3);
		xs += x;
		et1.setText("第" + (n) + "题" + "\n\t  " + str1);
		et2.setText("第" + (n) + "题" + "   参考答案" + "\n\t  " + str2);
		break;

	default:
		break;
	} 
}

  @Override
  public void onClick(View view) {}
  
}
