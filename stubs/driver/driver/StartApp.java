// The start driver: runs the app under Robolectric (its host here) against the backend stand-in on 127.0.0.1,
// prints the screen's visible text and writes a picture of it to target/screen.png.
package driver;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.sandley.AppTest;
import com.example.sandley.view.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    /** -Dlogin=METER:PASSWORD logs in through the form, so that the main screen shows. */
    @Test
    public void start() throws Exception {
        String login = System.getProperty("login", "");
        Activity screen;
        if (login.contains(":")) {
            screen = logIn(login.split(":")[0], login.split(":")[1]);
            Thread.sleep(1500);
            waitFor(() -> true);
        } else {
            screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        }
        System.out.println("--- " + screen.getClass().getSimpleName() + " ---");
        System.out.print(screen(screen));
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
