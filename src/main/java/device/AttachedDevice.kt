package device

/** The attached sensor's state flows under the name the configure screen gives them. */
typealias AttachedDevice = flow.ReportingStateFlows
