package com.jallenia.weather.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;

/** Text to speech for the API server stand-in: espeak-ng speaks the text, lame makes it mp3. */
final class Speech {
    private Speech() {
    }

    /** The spoken [text] as base64 mp3. */
    static String mp3Base64(String text) throws WeatherServer.ApiError {
        if (text == null || text.isBlank()) throw new WeatherServer.ApiError(400, "没有要播报的文字");
        try {
            Process speak = new ProcessBuilder("espeak-ng", "-v", "cmn", "--stdout", text).start();
            Process encode = new ProcessBuilder("lame", "--silent", "-", "-").start();
            Thread pipe = new Thread(() -> {
                try (InputStream in = speak.getInputStream(); var out = encode.getOutputStream()) {
                    in.transferTo(out);
                } catch (IOException ignored) {
                    // lame sees the end of its input either way
                }
            });
            pipe.start();
            ByteArrayOutputStream mp3 = new ByteArrayOutputStream();
            try (InputStream in = encode.getInputStream()) {
                in.transferTo(mp3);
            }
            pipe.join();
            if (speak.waitFor() != 0 || encode.waitFor() != 0 || mp3.size() == 0) {
                throw new WeatherServer.ApiError(500, "语音合成失败");
            }
            return Base64.getEncoder().encodeToString(mp3.toByteArray());
        } catch (IOException e) {
            throw new WeatherServer.ApiError(500, "语音合成不可用: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new WeatherServer.ApiError(500, "语音合成被中断");
        }
    }
}
