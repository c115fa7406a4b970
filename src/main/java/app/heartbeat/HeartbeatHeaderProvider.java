/*
 * Single-method contract for producing a heartbeat header string.
 */
package app.heartbeat;

public interface HeartbeatHeaderProvider {

  String getHeader();
}
