// Stand-in for the 7moor customer-service SDK's GoFastRefundEvent (not served): the event the
// chat screen posts on EventBus when the user asks for a fast refund; MainActivity then opens
// /fast/after/sale. It carries no data.
package com.m7.imkfsdk.event;

public class GoFastRefundEvent {
}
