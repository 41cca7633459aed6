// Part of the in-memory stand-in for the app's backend (see StubServer.java); own code written from the app's calls.
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.EnumMap;
import java.util.Map;

import javax.imageio.ImageIO;

/** Pictures and sounds the stand-in server makes: QR codes (zxing), NFT art, reply audio. */
final class Images {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private Images() {
    }

    /** A PNG of the QR code for text. */
    static byte[] qrPng(String text, int size) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, 2);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return png(img);
        } catch (WriterException e) {
            throw ApiError.bad("cannot encode QR: " + e.getMessage());
        }
    }

    /** A square picture for an NFT: a gradient from its id with its name on it. */
    static byte[] nftArt(int id, String name) {
        int size = 256;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        float hue = (id * 0.137f) % 1f;
        for (int y = 0; y < size; y++) {
            g.setColor(Color.getHSBColor(hue + y / (float) size * 0.25f, 0.6f, 0.9f));
            g.drawLine(0, y, size, y);
        }
        g.setColor(new Color(255, 255, 255, 200));
        g.fillOval(48, 48, 160, 160);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 18));
        String label = name.length() > 18 ? name.substring(0, 18) : name;
        int w = g.getFontMetrics().stringWidth(label);
        g.drawString(label, (size - w) / 2, size / 2 + 6);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 14));
        String sid = "#" + id;
        g.drawString(sid, (size - g.getFontMetrics().stringWidth(sid)) / 2, size / 2 + 28);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A spoken-reply stand-in: 16-bit mono PCM WAV of short tones, one per word of text, each pitch
     * taken from the word, so a different message gives a different sound.
     */
    static byte[] toneWav(String text) {
        int rate = 16000;
        String[] words = text.trim().isEmpty() ? new String[]{"."} : text.trim().split("\\s+");
        int count = Math.min(words.length, 24);
        int toneSamples = rate / 6, gapSamples = rate / 20;
        int total = count * (toneSamples + gapSamples);
        ByteBuffer pcm = ByteBuffer.allocate(total * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < count; i++) {
            double freq = 300 + Math.floorMod(words[i].hashCode(), 600);
            for (int s = 0; s < toneSamples; s++) {
                double env = Math.min(1.0, Math.min(s, toneSamples - s) / 400.0);
                pcm.putShort((short) (Math.sin(2 * Math.PI * freq * s / rate) * 9000 * env));
            }
            for (int s = 0; s < gapSamples; s++) pcm.putShort((short) 0);
        }
        byte[] data = pcm.array();
        ByteBuffer wav = ByteBuffer.allocate(44 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + data.length).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(data.length).put(data);
        return wav.array();
    }
}
