/*
 * Holds a token string and its expiry value, mapped to the JSON keys "token" and "expire"; the
 * constructor throws once the current time passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class AuthToken {
    private static final short[] encodedShorts = {18737, -28359, 27753, 22297, 21597, -29458, 30019, 24615, 23289, 21819, 24596, -2041, -29444, 21931, 22126, -24678, -26792, -31556, 21725, 25275, 30019};

    @JsonKey("token")
    public String tokenValue;
    @JsonKey("expire")
    public long expireTime;

    public AuthToken() throws Throwable {
        if (new Date().after(new Date(0x19f8567c907L ^ 0x507L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1803));
        }
    }
}
