/** Stand-in for the Google Mobile Ads Pangle adapter's SDK wrapper: only held by the child-directed setter. */
package mediation.pangle.util

class PangleSdkWrapper
