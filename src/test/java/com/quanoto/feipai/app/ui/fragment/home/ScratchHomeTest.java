package com.quanoto.feipai.app.ui.fragment.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoto.feipai.app.BackendTestCase;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScratchHomeTest extends BackendTestCase {
    @Test
    public void scratch() throws Exception {
        MainActivity main = launch();
        RecyclerView quick = main.findViewById(R.id.quick_rvlist);
        waitFor(() -> quick.getAdapter() != null && quick.getAdapter().getItemCount() > 0);
        View decor = main.getWindow().getDecorView();
        dump(decor, "");
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target-home/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "home.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void dump(View v, String indent) {
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        System.out.println(indent + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " at " + loc[0] + "," + loc[1] + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + " alpha=" + v.getAlpha() + " ty=" + v.getTranslationY());
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
