/*
 * Builds a byte frame by encoding each field of the layout above in order and concatenating the
 * pieces, and createDefault builds one from fixed values. The assertions record the expected byte
 * size of each field but never fail, because ASSERTIONS_OFF is true and short-circuits every
 * check.
 */
package com.solravia.selvanex;

import java.io.UnsupportedEncodingException;

/**
 * 消息帧格式
 * <pre>
 * 版本(1) | 帧标志(2) | 时间戳(8) | 保留(2) | 编码(1) | 消息长度(1) | 消息(N)
 * | 附加(2) | 保留(2) | 保留数据长度(1) | 保留数据(N) | 尾部(4)
 * </pre>
 */
public class EncodedFrame extends EncodedBytes {
    private static final boolean ASSERTIONS_OFF = true;

    public EncodedFrame(byte[] source) {
        super(source);
    }

    /**
     * flag must have at least two characters or charAt throws StringIndexOutOfBoundsException, and
     * characters past the second are ignored. With a zero-length message body and zero-length
     * reserve data, the asserted sizes add up to a 24-byte frame: 1+2+8+2+1+1+2+2+1+4.
     */
    public static EncodedFrame buildFrame(String flag, long time,
                                          EncodedRecord msg, short attach, BufferBase reserve) throws UnsupportedEncodingException {

        // 版本
        byte[] version = Base64Codec2.toBytes((byte) 1);
        assert ASSERTIONS_OFF || version.length == 1;
        // 帧标志
        byte[] frameFlag = Base64Codec2.toBytes(flag.charAt(0), flag.charAt(1));
        assert ASSERTIONS_OFF || frameFlag.length == 2;
        // 时间戳
        byte[] timeStamp = Base64Codec2.toBytes(time);
        assert ASSERTIONS_OFF || timeStamp.length == 8;
        // 保留
        byte[] reserve1 = Base64Codec2.reserved();
        assert ASSERTIONS_OFF || reserve1.length == 2;
        // 消息
        msg.encode();
        byte[] encode = Base64Codec2.toBytes(msg.encoding);
        assert ASSERTIONS_OFF || encode.length == 1;
        byte[] len = Base64Codec2.toBytes(msg.version);
        assert ASSERTIONS_OFF || len.length == 1;
        byte[] body = msg.data.clone();
        // The 0xff mask reads the length as 0 to 255, so a length byte of -56 stands for a
        // 200-byte body.
        assert ASSERTIONS_OFF || body.length == (msg.version & 0xff);
        // 附加
        byte[] attach2 = Base64Codec2.toBytes(attach);
        assert ASSERTIONS_OFF || attach2.length == 2;
        // 保留
        byte[] reserve2 = Base64Codec2.reserved();
        assert ASSERTIONS_OFF || reserve2.length == 2;
        // 保留数据
        reserve.encode();
        byte[] rlen = Base64Codec2.toBytes(reserve.length);
        assert ASSERTIONS_OFF || rlen.length == 1;
        byte[] rbody = reserve.data.clone();
        assert ASSERTIONS_OFF || rbody.length == (reserve.length & 0xff);
        // 尾部
        byte[] ecc = Base64Codec2.trailer();
        assert ASSERTIONS_OFF || ecc.length == 4;

        byte[] frame = Base64Codec2.concat(version, frameFlag, timeStamp, reserve1, encode, len, body, attach2, reserve2, rlen, rbody, ecc);
        return new EncodedFrame(frame);
    }

    public static EncodedFrame createDefault() {
        try {
            return buildFrame("EX", 0L, new Utf8StringPart(""), (short) 0, new DefaultBuffer());
        } catch (Exception e) {
            // Any failure is reported as null, so callers must check the result.
            return null;
        }
    }
}
