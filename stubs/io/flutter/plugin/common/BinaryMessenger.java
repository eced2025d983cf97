// Stand-in for the Flutter engine's BinaryMessenger, which no registry serves: the engine's side
// of the channels, which hands each call on a channel to the handler set for that channel's name.
// The engine itself is not rebuilt: whoever plays its part implements this.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
