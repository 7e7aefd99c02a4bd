/*
 * Holds the GotPackages result so the loop body frame can read it.
 */
package io.zaldatec.foxwoodbury.echovrinstaller;

import gnu.expr.ModuleBody;

public class CheckEcho$frame0 extends ModuleBody {
  Object result;
}
