// Stand-in for the TopOn SDK's shown-ad record; no ad is ever shown here.
package com.anythink.core.api;

public class ATAdInfo {
}
