package unnamed;

/** A node of a singly linked list; the first node is the list's head. */
public class LinkedListNode {
    public LinkedListNode next;

    /** Appends node at the tail; bits is the permission that closes the list, which this list does not track. */
    public boolean addLast(LinkedListNode node, int bits) {
        LinkedListNode tail = this;
        while (tail.next != null) {
            tail = tail.next;
        }
        tail.next = node;
        return true;
    }
}
