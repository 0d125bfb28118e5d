// Stand-in for the kd.bos platform's JSON helper, handing on to jackson-databind.
package kd.bos.util;

import java.io.IOException;

import com.fasterxml.jackson.databind.ObjectMapper;

public class JSONUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static <T> T cast(String json, Class<T> clazz) throws IOException {
        return MAPPER.readValue(json, clazz);
    }
}
