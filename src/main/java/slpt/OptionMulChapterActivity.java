package slpt;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public class OptionMulChapterActivity extends Activity implements View.OnClickListener
{
private TextView tView_title;
private TextView et1;
private TextView et2;
private TextView et3;
private TextView et4;

private Button btn1;
private Button btn2;
private Button btn3;
private Button btn4;
private Button btn5; //显示/隐藏““按钮
private ImageView imageView1_mulchapter; //显示图片的ImageView
private SeekBar sbar1;

private CheckBox cheBox1;
private CheckBox cheBox2;
private CheckBox cheBox3;
private CheckBox cheBox4;
private CheckBox cheBox5;
private Chronometer chrometer1; //秒表

private int rn; //vocabulary(存放单词的索引)
/**
 * RIGHT and LEFT are the only codes doResult receives and must stay distinct.
 */
final int RIGHT = 0; //向右滑动手势
final int LEFT = 1; //向左滑动手势
private int rn2; ////随机显示类型 ：0为显示图片和文字，1为显示文字和音标，2为显示英汉汉英来回切换，3为仅显示文字
/**
 * Fixed size of 300 rows with 10 columns each; an index of 300 or more throws
 * ArrayIndexOutOfBoundsException.
 */
String[][] arrbankm = new String[300][10]; //二维数组：存放单词及中文注释
int[] arrRand=new int[300]; //产生随机数
/**
 * Holds at most 100 rows of three ints.
 */
int[][] arr = new int[100][3]; //二维数组：存放标题索引和折叠情况（未折叠改为已折叠）
private int ei=0;
private int eo=0;  //eo的作用：在一个章节中不停的随机出题，同时统计出题的个数。
private int e=0; //作用：统计总的出了多少题（答对数加答错数）
private int n=0; //作用：统计答错数
private int n1=0; //作用：统计答对数
private int tn=260; //作用：统计答过的题目数
private int mn=260; ////总共复习多少个单词+n2
private int testn=0; ////总共复习多少个单词。
private int n2=0;//总的复习多少项单词（不是题目而是单词个数）
private String as="",as1="",as2="",as3="",as4="",as5="";//正确答案的选项
private String str8="正确答案选项"; //显示正确答案选项卡的标题
private double sc=0;
private int testnmn=0; //如果该题为错误则为这个点上记录一次
private double scrate=0;  //正确率
private boolean sebar=true;//判断当前seekbar是开始还是经过手动滑动改变
private boolean seeprobar=false; ////判断当前进度条进度0时单击‘下一章’按钮到下一章而其他正常从第一进度开始测试
private boolean et2tj=true;
private boolean reti=true; 
private boolean fir=false; 
private boolean sec=false; 
private GestureDetector gestureDetector; 

private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener(){
    @Override 
    public boolean onFling( MotionEvent e1 , MotionEvent e2 , float velocityX , float velocityY ){ 
        // Only the horizontal distance sets the direction, so a mostly vertical fling with any
        // sideways drift still counts as a left or right swipe.
        float x = e2.getX() - e1.getX(); //得到X轴水平方向滑动的方向 
        float y = e2.getY() - e1.getY(); // 得到y轴竖直方向滑动的方向
        if (x > 0){ 
            doResult(RIGHT); //向右滑动
        }else if (x < 0){ 
            doResult(LEFT); //向左滑动
        } 
        // Returning true consumes every fling, including one with no horizontal movement, where
        // doResult is not called.
        return true; 
    } 
};


}
