// Stand-in for the AdColony SDK's file system commands (renamed into valvovia): reads, writes and deletes files
// for real and counts the finished tasks.
package valvovia.adsdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

public class FileSystem {
    public int finishedTasks;

    public static void finishTask(FileSystem fileSystem) {
        fileSystem.finishedTasks++;
    }

    public static void write(String path, String data, boolean utf8) throws IOException {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(path), utf8 ? "UTF-8" : "ISO-8859-1")) {
            writer.write(data);
        }
    }

    public static StringBuilder read(String path, boolean utf8) throws IOException {
        StringBuilder contents = new StringBuilder();
        try (Reader reader = new InputStreamReader(new FileInputStream(path), utf8 ? "UTF-8" : "ISO-8859-1")) {
            char[] buffer = new char[1024];
            for (int n = reader.read(buffer); n >= 0; n = reader.read(buffer)) {
                contents.append(buffer, 0, n);
            }
        }
        return contents;
    }

    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
