/*
 * An empty final class that declares no members, state or behaviour.
 */
package com.fenbevio.bloodpressuremonitor;

public final class App_ComponentTreeDeps {
}
