package slpt;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;

public class MulOptionActivity extends Activity implements View.OnClickListener
{
	// ----------------------------------变量声明-------------------------------------
	
	private int testn; // 做题数量
	private int mn; // 试题总量
	private int n; // 题库数据标索引
	private int n2; // 题库数据标索引
	private int rn; // 题库数据随机标索引
	private int rn2; // 题库数据随机标索引
	int[] arrRand; // 完成题目随机索引
	int[][] arr; // 错题索引库
	private int ei; // 错题计数器
	private String str8;// 本题选项
	private String as; // 选中的选项字母
	private double sc; // 总成绩
	private double scrate; // 总成绩率

	private boolean reti;// 本题是否正确
	private boolean seeprobar; // 进度条常显
	private boolean fir; // 思考倒记时第一次
	private boolean sec; // 第一秒
	private TextView et1; // 科目
	private TextView et2; // 解析
	private TextView et3; // 我的选择
	private TextView et4; // 测试成绩
	private Button btn1; // 顺序选题
	private Button btn3; // 从头重做
	private Button btn5; // 题目计数
	private Chronometer chrometer1;// 计时器
	private SeekBar sbar1; // 进度条
	private CheckBox cheBox1;// 选择A
	private CheckBox cheBox2;// 选择B
	private CheckBox cheBox3;// 选择C
	private CheckBox cheBox4;// 选择D
	private CheckBox cheBox5;// 选择E

	private GestureDetector gestureDetector; // 手势检测器

	/**
	 * Row layout: column 1 stem, 2 to 6 choices A to E, 7 explanation, 8 answer letter.
	 */
	String[][] arrbankm;

	@Override
	public boolean onTouchEvent(MotionEvent me)
	{
		// gestureDetector must be set before the first touch arrives.
		return gestureDetector.onTouchEvent(me);
	}


	// 其他按钮调用
	public void doResult(int actionId)
	{
		switch (actionId)
		{
		// 上一题
		case 0:
			if (!reti)
			{
				// Pre-increment means arr slot 0 is never written; wrong answers start at index 1
				// with column 1 for n and column 2 for rn.
				ei++;
				arr[ei][1] = n;
				arr[ei][2] = rn;
				btn3.setTextColor(Color.RED);
				btn3.setText("重做错题");
			}
			cheBox1.setChecked(false);
			cheBox2.setChecked(false);
			cheBox3.setChecked(false);
			cheBox4.setChecked(false);
			cheBox5.setChecked(false);
			btn1.setText("顺序选题");
			seeprobar = false;

			// 上题
			if (n2 > 1)
			{
				n2--;
				rn2 = arrRand[n2];
				fir = true;
				sec = false;
				// Scales n against mn onto 0..300 with integer division; e.g. n = 15, mn = 30
				// gives 150. mn of 0 throws.
				sbar1.setProgress(n * 300 / mn);
				btn5.setText(
						testn + "/" + (int)mn);
				String str1 = arrbankm[rn2][1];
				String str2 = arrbankm[rn2][2];
				String str3 = arrbankm[rn2][3];
				String str4 = arrbankm[rn2][4];
				String str5 = arrbankm[rn2][5];
				String str6 = arrbankm[rn2][6];
				String str7 = arrbankm[rn2][7];
				str8 = arrbankm[rn2][8];
				et1.setText("第" + (int)(n2) + "题\n\t  " + str1
						+ "\t(\t   )");
				et2.setText(
						"第" + (int)(n2) + "题" + "\n答  案：" + str8 + "\n\t  " + str7);
				et3.setText(str8);
				cheBox1.setText("A. " + str2);
				cheBox2.setText("B. " + str3);
				cheBox3.setText("C. " + str4);
				cheBox4.setText("D. " + str5);
				cheBox5.setText("E. " + str6);
			}
			break;

		// 选择答案事件
		case 1:
			chrometer1.start();
			// 正确2分
			if (as.equals(str8))
			{
				Toast.makeText(MulOptionActivity.this,
						"√\t  正确", Toast.LENGTH_SHORT).show();
				sc += 2;
				// Each correct answer adds 2 to sc, so sc * 50 / testn is the percent correct;
				// e.g. sc = 6 (3 right) and testn = 4 gives 75. Floating division, so testn of 0
				// gives Infinity or NaN rather than an exception.
				scrate = sc * 50 / testn;
				DecimalFormat decimalFormat1 = new DecimalFormat("###.##");
				String strscrate = decimalFormat1.format(scrate);
				et4.setText("当前得分：" + sc + "\n正  确  率："
						+ strscrate + "%");
				reti = true;
				as = "";
			}
			// 错误0分
			else if (as != "")
			{
				Toast.makeText(MulOptionActivity.this,
						"×\t  错误", Toast.LENGTH_SHORT).show();
				scrate = sc * 50 / testn;
				DecimalFormat decimalFormat1 = new DecimalFormat("###.##");
				String strscrate = decimalFormat1.format(scrate);
				et4.setText("当前得分：" + sc + "\n正  确  率："
						+ strscrate + "%");
				reti = false;
				as = "";
			}
			// 下题步骤
			{
				// Runs after every answer check; a wrong answer is logged before n and rn advance,
				// so arr keeps the answered question.
				if (!reti)
				{
					ei++;
					arr[ei][1] = n;
					arr[ei][2] = rn;
					btn3.setTextColor(Color.RED);
					btn3.setText("重做错题");
				}
				cheBox1.setChecked(false);
				cheBox2.setChecked(false);
				cheBox3.setChecked(false);
				cheBox4.setChecked(false);
				cheBox5.setChecked(false);
				btn1.setText("顺序选题");
				seeprobar = false;

				if (n > mn)
				{
					Toast.makeText(
							MulOptionActivity.this,
							"试题做完，请查看成绩！！", Toast.LENGTH_SHORT).show();
				}
				else
				{
					n++;
					testn++;
					n2 = n;
					rn = n;
					// Sequential order: rn equals n, and arrRand[n] records it so stepping back
					// can find the bank row.
					arrRand[n] = rn;
					fir = true;
					sec = false;
					sbar1.setProgress(n * 300 / mn);
					btn5.setText(
							testn + "/" + (int)mn);
					String str1 = arrbankm[rn][1];
					String str2 = arrbankm[rn][2];
					String str3 = arrbankm[rn][3];
					String str4 = arrbankm[rn][4];
					String str5 = arrbankm[rn][5];
					String str6 = arrbankm[rn][6];
					String str7 = arrbankm[rn][7];
					str8 = arrbankm[rn][8];
					et1.setText("第" + (int)(n) + "题\n\t  " + str1
							+ "\t(\t   )");
					et2.setText("第" + (int)(n) + "题"
							+ "\n答  案：" + str8 + "\n\t  " + str7);
					et3.setText(str8);
					cheBox1.setText("A. " + str2);
					cheBox2.setText("B. " + str3);
					cheBox3.setText("C. " + str4);
					cheBox4.setText("D. " + str5);
					cheBox5.setText("E. " + str6);
				}
			}
			break;
		}
	}

	// 保存Activity的状态
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

	// 恢复Activity的状态
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null)
		{
			Toast.makeText(MulOptionActivity.this,
					"正处于—保存和恢复Activity状态", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v)
	{
	}

}
