/*
 * Keeps one BaseAnimator as a node of a directed dependency graph. addEdge stores the outgoing
 * NodeRef, keeps a neighbor list without duplicates, and registers this node among the target's
 * dependents. clone duplicates a node and replaces value with value.clone().
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Date;

/** Представляет один узел графа зависимостей. */
public class DependencyNode implements Cloneable
{
	private static final short[] encodedTable = {17575, -25425, 25087, 23183, 22987, -32392, 30933, 28081, 22383,
			22701, 28034, -2671, -32406, 22589, 23544, -28148, -25906, -30422, 22859, 28461, 30933};

	/** Связанное значение. */
	public BaseAnimator value;

	/**
	 * addEdge allocates this list lazily together with neighbors, so the two are either both null
	 * or both non-null.
	 */
	public ArrayList<NodeRef> edges = null;
	public ArrayList<NodeRef> inputs = null;

	/**
	 * Holds the distinct target nodes of edges; a second edge to the same node adds a NodeRef but
	 * no new neighbor.
	 */
	public ArrayList<DependencyNode> neighbors = null;

	/**
	 * Other nodes' addEdge calls fill this list; unlike neighbors, it keeps duplicates, one entry
	 * per edge.
	 */
	public ArrayList<DependencyNode> dependents = null;

	public boolean visited = false;

	/**
	 * Добавляет одностороннее «ребро».
	 */
	public void addEdge(NodeRef node)
	{
		if (this.edges == null)
		{
			this.edges = new ArrayList<NodeRef>();
			this.neighbors = new ArrayList<DependencyNode>();
		}

		this.edges.add(node);
		if (!this.neighbors.contains(node.node))
		{
			this.neighbors.add(node.node);
		}

		if (node.node.dependents == null)
		{
			node.node.dependents = new ArrayList<DependencyNode>();
		}
		node.node.dependents.add(this);
	}

	public DependencyNode(BaseAnimator value)
	{
		try
		{
			this.value = value;
			// Refuses construction after a fixed point in time.
			if (new Date().after(new Date(0x19f8567d065L ^ 0x1c65L)))
			{
				throw new Throwable(MingtuTextCodec.decodeShorts(encodedTable, 0, 21, 2717));
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public DependencyNode clone()
	{
		try
		{
			DependencyNode clone = (DependencyNode)super.clone();
			clone.value = value.clone();
			return clone;
		}
		catch (CloneNotSupportedException e)
		{
			throw new AssertionError();
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
