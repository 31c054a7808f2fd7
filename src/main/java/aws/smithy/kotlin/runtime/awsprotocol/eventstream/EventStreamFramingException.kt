/*
 * Declares a ClientException subtype that adds no message, cause or members of its own.
 */
package aws.smithy.kotlin.runtime.awsprotocol.eventstream

import aws.smithy.kotlin.runtime.ClientException

public class EventStreamFramingException : ClientException()
