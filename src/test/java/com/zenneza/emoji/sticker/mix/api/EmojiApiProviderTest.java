/*
 * JUnit tests of the sticker API client and the server's emoji mixer path. The class starts
 * EmojiServer once, on the stub data plus two generated single-colour PNG emojis, and sets the
 * emoji.server property that the client uses. One test lists a folder through the Retrofit API and
 * fetches the first item's image. The other fetches the combination of two known emojis and
 * expects a 404 for an unknown code.
 */
package com.zenneza.emoji.sticker.mix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import api.EmojiApiProvider;
import com.zenneza.emoji.sticker.mix.model.RemoteModel;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.Response;
import server.EmojiServer;

/** The sticker API client against the stand-in server on 127.0.0.1. */
public class EmojiApiProviderTest {
    /**
     * The scheme, host and port of the server; each item's link is a path that is appended to
     * this.
     */
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        // Two emojis of one colour each stand in for the mixer's assets.
        File emojis = new File("target/api-test-emoji");
        // mkdirs returns false when the folder already exists; the PNGs are rewritten either way.
        emojis.mkdirs();
        ImageIO.write(filled(Color.RED), "png", new File(emojis, "u1f600.png"));
        ImageIO.write(filled(Color.BLUE), "png", new File(emojis, "u1f601.png"));
        // The port passed in is 0 and the returned port builds the base, so the test depends on no
        // fixed port.
        int port = EmojiServer.start(0, new File("stubs/server-data"), emojis);
        base = "http://127.0.0.1:" + port;
        System.setProperty("emoji.server", base);
    }

    @AfterClass
    public static void stopServer() {
        EmojiServer.stop();
        System.clearProperty("emoji.server");
    }

    @Test
    public void listsTheFolderItemsAndTheirImagesLoad() throws Exception {
        // runBlocking drives the suspend getEmojis from Java: the lambda receives the continuation
        // and passes it as the last argument.
        Response<List<RemoteModel>> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> EmojiApiProvider.INSTANCE.getApi().getEmojis("emoji", "face", continuation));

        assertTrue(response.isSuccessful());
        // The expected list is the folder's file names, sorted, so the server must list its items
        // sorted by name and tag each one with its folder as the type.
        String[] files = new File("stubs/server-data/emoji/face").list();
        Arrays.sort(files);
        List<String> names = new ArrayList<>();
        for (RemoteModel item : response.body()) {
            assertEquals("face", item.getType());
            names.add(item.getName());
        }
        assertEquals(Arrays.asList(files), names);
        // The first item's link must answer with a PNG that ImageIO can decode.
        HttpURLConnection image = get(base + response.body().get(0).getLink());
        assertEquals(200, image.getResponseCode());
        assertEquals("image/png", image.getContentType());
        try (InputStream in = image.getInputStream()) {
            assertNotNull(ImageIO.read(in));
        }
    }

    @Test
    public void twoKnownEmojisGiveACombinationAndAnUnknownOneNone() throws Exception {
        // The mixer's path: the first emoji's code as the folder, then first_second.png.
        String mixer = base + "/android/keyboard/emojikitchen/20201001/u1f600/u1f600_";

        HttpURLConnection known = get(mixer + "u1f601.png");
        assertEquals(200, known.getResponseCode());
        BufferedImage combined;
        try (InputStream in = known.getInputStream()) {
            combined = ImageIO.read(in);
        }
        // A red top-left and a blue bottom-right pixel show that the result draws on both inputs.
        assertEquals(Color.RED.getRGB(), combined.getRGB(0, 0));
        assertEquals(Color.BLUE.getRGB(), combined.getRGB(combined.getWidth() - 1, combined.getHeight() - 1));
        // u1f999 has no PNG in the emoji folder, so no combination exists for it.
        assertEquals(404, get(mixer + "u1f999.png").getResponseCode());
    }

    /**
     * A solid 32 by 32 ARGB square; dispose releases the Graphics2D.
     */
    private static BufferedImage filled(Color color) {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 32, 32);
        g.dispose();
        return image;
    }

    /**
     * This only opens the connection; the later getResponseCode or getInputStream call sends the
     * GET.
     */
    private static HttpURLConnection get(String url) throws Exception {
        return (HttpURLConnection) new URL(url).openConnection();
    }
}
