/*
 * Passes a child-directed value to the Pangle SDK when it has initialised, and keeps the last
 * value in the static childDirected field either way.
 */
package mediation.pangle.util;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** Responsible for setting the child-directed setting onto the Pangle SDK. */
public final class PangleChildDirectedSetter {

  public final PangleSdkWrapper config;

  public PangleChildDirectedSetter(PangleSdkWrapper config) {
    this.config = config;
  }

  /** The last requested child-directed value. */
  public static int childDirected = -1;

  public void setChildDirected(int childDirectedValue) {
    switch (childDirectedValue) {
      case 1:
        if (PAGSdk.isInitSuccess()) {
          PAGConfig.setChildDirected(1);
        }
        childDirected = 1;
        break;
      case 0:
        if (PAGSdk.isInitSuccess()) {
          PAGConfig.setChildDirected(0);
        }
        childDirected = 0;
        break;
      // Any value other than 1 or 0, such as 7, is sent and recorded as -1.
      default:
        if (PAGSdk.isInitSuccess()) {
          PAGConfig.setChildDirected(-1);
        }
        childDirected = -1;
    }
  }
}
