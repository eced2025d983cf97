/*
 * Shared base for BLE handlers, giving each one the BleBoss it uses.
 */
package app.ble

abstract class BaseBleHandler(val boss: BleBoss)
