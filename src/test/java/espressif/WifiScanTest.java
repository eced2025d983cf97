/*
 * Round-trips Wi-Fi scan messages through protobuf bytes and checks what survives: a scan-start
 * command, a scan-result reply with two entries and their fields, and how parsing treats bad bytes
 * and enum numbers that no constant has. The status and auth fields use the Status and
 * WifiAuthMode enums, whose unknown numbers read back as UNRECOGNIZED.
 */
package espressif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import espressif.WifiScan.CmdScanStart;
import espressif.WifiScan.RespScanResult;
import espressif.WifiScan.WiFiScanMsgType;
import espressif.WifiScan.WiFiScanPayload;
import espressif.WifiScan.WiFiScanResult;
import org.junit.Test;

public class WifiScanTest {
    /**
     * RSSI and the last BSSID byte are derived from the channel, so each entry can be told apart
     * by it. Channel 11, for example, gives RSSI -40 - 11 = -51 and a BSSID ending in 11.
     */
    private static WiFiScanResult entry(String ssid, int channel, WifiConstants.WifiAuthMode auth) {
        return WiFiScanResult.newBuilder()
                .setSsid(ByteString.copyFromUtf8(ssid))
                .setChannel(channel)
                .setRssi(-40 - channel)
                .setBssid(ByteString.copyFrom(new byte[] {1, 2, 3, 4, 5, (byte) channel}))
                .setAuth(auth)
                .build();
    }

    @Test
    public void commandAndScanResultRoundTrip() throws Exception {
        WiFiScanPayload command = WiFiScanPayload.newBuilder()
                .setMsg(WiFiScanMsgType.TypeCmdScanStart)
                .setCmdScanStart(CmdScanStart.newBuilder()
                        .setBlocking(true).setPassive(true).setGroupChannels(4).setPeriodMs(120))
                .build();
        WiFiScanPayload commandBack = WiFiScanPayload.parseFrom(command.toByteArray());
        // The payload case shows which of the message's alternative payloads was set, here the
        // scan-start command.
        assertEquals(WiFiScanPayload.PayloadCase.CMD_SCAN_START, commandBack.getPayloadCase());
        // Equality of the whole message shows that every field survived the bytes, not only the
        // fields asserted below.
        assertEquals(command, commandBack);
        assertEquals(120, commandBack.getCmdScanStart().getPeriodMs());

        WiFiScanPayload reply = WiFiScanPayload.newBuilder()
                .setMsg(WiFiScanMsgType.TypeRespScanResult)
                .setStatus(Constants.Status.Success)
                .setRespScanResult(RespScanResult.newBuilder()
                        .addEntries(entry("home", 6, WifiConstants.WifiAuthMode.WPA2_PSK))
                        .addEntries(entry("cafe", 11, WifiConstants.WifiAuthMode.Open)))
                .build();
        WiFiScanPayload replyBack = WiFiScanPayload.parseFrom(reply.toByteArray());
        assertEquals(WiFiScanMsgType.TypeRespScanResult, replyBack.getMsg());
        assertEquals(2, replyBack.getRespScanResult().getEntriesCount());
        WiFiScanResult second = replyBack.getRespScanResult().getEntries(1);
        assertEquals("cafe", second.getSsid().toStringUtf8());
        assertEquals(11, second.getChannel());
        assertEquals(-51, second.getRssi());
        assertEquals(ByteString.copyFrom(new byte[] {1, 2, 3, 4, 5, 11}), second.getBssid());
        assertEquals(WifiConstants.WifiAuthMode.Open, second.getAuth());
        assertEquals(WifiConstants.WifiAuthMode.WPA2_PSK,
                replyBack.getRespScanResult().getEntries(0).getAuth());
    }

    @Test
    public void badBytesAndUnknownEnumNumbers() throws Exception {
        // These three bytes are not a valid payload, so parseFrom throws instead of returning a
        // partial message.
        assertThrows(InvalidProtocolBufferException.class,
                () -> WiFiScanPayload.parseFrom(new byte[] {(byte) 0x52, 0x05, 0x01}));

        // Neither 42 nor 99 matches a constant of its enum, so they are written as raw numbers to
        // test how they read back.
        WiFiScanPayload unknown = WiFiScanPayload.parseFrom(WiFiScanPayload.newBuilder()
                .setMsgValue(42).setStatusValue(99).build().toByteArray());
        assertEquals(WiFiScanMsgType.UNRECOGNIZED, unknown.getMsg());
        assertEquals(Constants.Status.UNRECOGNIZED, unknown.getStatus());
        // The getter reports UNRECOGNIZED, but the raw number stays available through the value
        // getter.
        assertEquals(99, unknown.getStatusValue());
        WiFiScanResult entry = WiFiScanResult.parseFrom(
                WiFiScanResult.newBuilder().setAuthValue(17).build().toByteArray());
        assertEquals(WifiConstants.WifiAuthMode.UNRECOGNIZED, entry.getAuth());
    }
}
