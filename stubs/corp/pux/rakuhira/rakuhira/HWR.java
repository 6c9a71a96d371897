package corp.pux.rakuhira.rakuhira;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the vendor's native handwriting recognition engine, which can't be had. Recognition
 * is handed to Debian's zinnia (packages zinnia-utils and tegaki-zinnia-japanese); the model path is
 * the system property {@code hwr.zinnia.model}. The candidates are limited to the characters of the
 * dictionary file loaded by {@link #changeHwrDic(String)}.
 *
 * The licence is refused: {@link #hwrInit(JNIHwrLicense)} returns an error and {@link #hwrExec()}
 * finds nothing, unless a test's own call to {@link #setLicenceAcceptedForTest(boolean)} lets it
 * accept.
 */
public class HWR {
    /** The licence handed to hwrInit. */
    public static class JNIHwrLicense {
        public byte[] body;
        public int len;
        public Context context;
    }

    /** The error hwrInit returns for a licence it does not accept. */
    public static final short ERROR_LICENSE = -1;
    /** zinnia is asked for this many candidates before the dictionary filters them. */
    private static final int ENGINE_CANDIDATES = 100;

    private static boolean licenceAcceptedForTest = false;

    /** The recognized characters as code points, best first, filled by hwrExec. */
    public int[] recgResult = new int[0];

    private boolean initialized = false;
    private String dictionary = null;
    private short[][] inkData = new short[0][];
    private int width;
    private int height;

    public HWR(Context context) {
    }

    /** Only a test calls this: it makes hwrInit accept the licence. */
    public static void setLicenceAcceptedForTest(boolean accepted) {
        licenceAcceptedForTest = accepted;
    }

    /** Loads the dictionary: a UTF-8 file of the characters that recognition may answer. */
    public void changeHwrDic(String path) {
        try {
            dictionary = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            dictionary = null;
        }
    }

    public short hwrInit(JNIHwrLicense license) {
        initialized = licenceAcceptedForTest;
        return initialized ? 0 : ERROR_LICENSE;
    }

    /** The engine's recognition modes narrow its character kinds; zinnia's model has one, so this keeps it. */
    public void hwrMode(short mode) {
    }

    /** Strokes as rows of x, y pairs, each ended by -1; an empty row ends the strokes. */
    public void setRecgDataIdata(short[][] inkData, int width, int height) {
        this.inkData = inkData;
        this.width = width;
        this.height = height;
    }

    /** Recognizes the ink set last; returns the number of candidates in recgResult. */
    public short hwrExec() {
        recgResult = new int[0];
        if (!initialized) {
            return 0;
        }
        StringBuilder strokes = new StringBuilder();
        for (short[] row : inkData) {
            if (row.length < 2 || row[0] < 0) {
                break;
            }
            strokes.append('(');
            for (int i = 0; i + 1 < row.length && row[i] >= 0; i += 2) {
                strokes.append('(').append(row[i]).append(' ').append(row[i + 1]).append(')');
            }
            strokes.append(')');
        }
        if (strokes.length() == 0) {
            return 0;
        }
        String model = System.getProperty("hwr.zinnia.model", "/usr/share/tegaki/models/zinnia/handwriting-ja.model");
        List<Integer> found = new ArrayList<>();
        try {
            Process process = new ProcessBuilder("zinnia", "-m", model, "-n", String.valueOf(ENGINE_CANDIDATES)).start();
            try (OutputStream in = process.getOutputStream()) {
                in.write(String.format("(character (width %d)(height %d)(strokes %s))", width, height, strokes)
                        .getBytes(StandardCharsets.UTF_8));
            }
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = out.readLine()) != null) {
                    String[] parts = line.split(" ");
                    if (parts.length != 2 || parts[0].codePointCount(0, parts[0].length()) != 1) {
                        continue;
                    }
                    if (dictionary == null || dictionary.contains(parts[0])) {
                        found.add(parts[0].codePointAt(0));
                    }
                }
            }
            process.waitFor();
        } catch (IOException e) {
            return 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 0;
        }
        recgResult = found.stream().mapToInt(Integer::intValue).toArray();
        return (short) recgResult.length;
    }
}
