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

    /**
     * These values match the arguments onFling passes to doResult.
     */
    final int RIGHT = 0;
    final int LEFT = 1;

    /**
     * Up to 300 rows of 10 strings; arrRand has the same 300 length, one position mark per row.
     */
    String[][] arrbankm = new String[300][10];
    // 标记已选用的元素的位置的数组
    int[] arrRand = new int[300];

    // 记录考试结果
    int[][] arr = new int[100][3];

    private int ei = 0;
    private int eo = 0;
    private int e = 0;

    int[] usedarr = new int[500];

    private int n = 0;
    private int testn = 0;
    private int n2 = 0;

    private int rn, rn2;

    private String as = "";
    private String as1 = "";
    private String as2 = "";
    private String as3 = "";
    private String as4 = "";
    private String as5 = "";

    private String str8 = "正确答案选项";

    private double sc = 0;
    private int testnmn = 0;

    private double scrate = 0;

    private int mn = 260;
    private boolean sebar = true;
    private boolean seeprobar = false;

    private boolean et2tj = true;

    private boolean reti = true;

    private boolean fir = false;
    private boolean sec = false;

    // 左右滑动手势：向右滑动为 RIGHT，向左滑动为 LEFT
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float x = e2.getX() - e1.getX();
            float y = e2.getY() - e1.getY();
            // A rightward fling (positive x delta) passes 0, the RIGHT value, and a leftward one
            // passes 1, LEFT. Only horizontal distance decides; velocity is ignored.
            if (x > 0.0F) {
                MulRandActivity.this.doResult(0);
            } else if (x < 0.0F) {
                MulRandActivity.this.doResult(1);
            }
            // Returns true even when x is exactly 0 and doResult was not called, so every fling
            // counts as handled.
            return true;
        }
    };

}
