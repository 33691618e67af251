/*
 * Bundles raw message bytes with a topic and an MqttQos value.
 */
package unnamed

data class MqttPacket(val message:ByteArray,val topic:String,val qos:MqttQos)
