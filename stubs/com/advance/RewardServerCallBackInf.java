// Stand-in for the Advance ad aggregator's RewardServerCallBackInf: a server-side reward check, which this stand-in never reports.
package com.advance;

public class RewardServerCallBackInf {
}
